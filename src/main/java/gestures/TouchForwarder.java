package gestures;

import android.view.MotionEvent;
import android.view.View;

import com.valvalia.codeskenitra2020.review_quiz.View_ReviewActivity;

/**
 * Hands the touches of a view of the question review (kind 0) to the screen's gesture detector.
 */
public final class TouchForwarder implements View.OnTouchListener {

    public final View_ReviewActivity activity;
    public final int kind;

    public TouchForwarder(View_ReviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The view still handles the touch itself, so the picture zooms and the text scrolls.
        return activity.gestureDetector.onTouchEvent(event) | view.onTouchEvent(event);
    }
}
