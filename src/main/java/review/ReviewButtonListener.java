package review;

import android.view.View;
import android.widget.Toast;

import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;

import app.adapter.MultiListAdapter;

/**
 * The next (direction 0) and previous (direction 1) buttons of the question review. Questions are
 * numbered 1 to 40; each move repaints the question and counts towards the next interstitial.
 */
public final class ReviewButtonListener implements View.OnClickListener {

    public final MultiListAdapter adapter;
    public final int direction;

    public ReviewButtonListener(MultiListAdapter adapter, int direction) {
        this.adapter = adapter;
        this.direction = direction;
    }

    @Override
    public void onClick(View view) {
        step((View_ReviewActivity) adapter.activity, direction);
    }

    /**
     * Moves the review one question forward (0) or back (1); at either end it only says so. The
     * swipe gestures use it too.
     */
    public static void step(View_ReviewActivity activity, int direction) {
        if (direction == 0) {
            if (activity.questionId >= 40) {
                Toast.makeText(activity, "هذا آخر سؤال", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.questionId++;
        } else {
            if (activity.questionId <= 1) {
                Toast.makeText(activity, "هذا أول سؤال", Toast.LENGTH_SHORT).show();
                return;
            }
            activity.questionId--;
        }
        View_ReviewActivity.showQuestion(activity, activity.questionId);
        activity.countAndShowAd();
    }
}
