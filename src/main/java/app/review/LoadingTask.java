package app.review;

import android.app.ProgressDialog;

import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

import app.handlers.CountDownSplashTimer;

/**
 * Keeps one of the review screen's "please wait" dialogs up for a moment, updating its message, and
 * then dismisses it. kind tells the screen's two dialogs apart (1 the one shown while the series is
 * read, 0 the one shown after the ads are set up); both run the progress-dialog countdown of
 * CountDownSplashTimer.
 */
public final class LoadingTask {

    public final ReviewTest_Activity activity;
    public final ProgressDialog progressDialog;
    public final int kind;

    public LoadingTask(ReviewTest_Activity activity, ProgressDialog progressDialog, int kind) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    public void start() {
        new CountDownSplashTimer(progressDialog).start();
    }
}
