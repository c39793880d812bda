package app.review;

import android.content.Intent;
import android.view.View;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

import app.actions.RecreateClickListener;

/**
 * The header buttons of the results screen: action 0 (home) opens the main menu and closes the
 * results, action 1 (refresh) reloads the results screen.
 */
public final class NavClickListener implements View.OnClickListener {

    public final ReviewTest_Activity activity;
    public final int action;

    public NavClickListener(ReviewTest_Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            default:
                new RecreateClickListener(activity, 0).onClick(view);
        }
    }
}
