package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;

import review.ReviewButtonListener;

/**
 * Swipes of the question review (kind 0): a fling to the left shows the next question, a fling to
 * the right the previous one, as the review's buttons do.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    public final View_ReviewActivity activity;
    public final int kind;

    public SwipeGestureListener(View_ReviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // The detector only sees the rest of a gesture whose down event was taken.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY) {
            ReviewButtonListener.step(activity, dx < 0 ? 0 : 1);
            return true;
        }
        return false;
    }
}
