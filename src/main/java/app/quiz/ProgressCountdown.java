/*
 * Drives a ProgressDialog from a CountDownTimer in one of two set-ups chosen by the constructor.
 * One is a short run showing a fixed message string. The other is a four-second loading run for
 * QuizActivity that ends by handing control back to the activity. The payload field holds either
 * the message or the activity, and mode tells onTick and onFinish which cast applies.
 */
package app.quiz;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.quiz.QuizActivity;

public final class ProgressCountdown extends CountDownTimer {
    public final int mode;
    public final Object payload;
    public final ProgressDialog progressDialog;

    public ProgressCountdown(ProgressDialog progressDialog1, String lang) {
        // Mode 1 runs for 1.3 seconds with one-second ticks, and its payload is the message text.
        super(1300L, 1000L);
        this.mode = 1;
        this.payload = lang;
        this.progressDialog = progressDialog1;
    }

    public ProgressCountdown(QuizActivity quizActivity, ProgressDialog progressDialog1) {
        super(4000L, 1000L);
        this.mode = 0;
        this.payload = quizActivity;
        this.progressDialog = progressDialog1;
    }

    @Override  // android.os.CountDownTimer
    public final void onFinish() {
        Dialog dialog = this.progressDialog;
        switch(this.mode) {
            case 0:
                if(dialog != null) {
                    // A failed dismiss is only logged, so afterLoading still runs; with a null
                    // dialog, neither step happens.
                    try {
                        dialog.dismiss();
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }

                    int launchCount = QuizActivity.launchCount;
                    ((QuizActivity)this.payload).afterLoading();
                }
                return;
            default:
                if(dialog != null) {
                    try {
                        dialog.dismiss();
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
    }

    @Override  // android.os.CountDownTimer
    public final void onTick(long counter) {
        switch(this.mode) {
            case 0:
                QuizActivity quizAct = (QuizActivity)this.payload;
                // The same resource string is set on every tick; the remaining time is not shown.
                String msg = quizAct.getString(R.string.please_wait);
                this.progressDialog.setMessage(msg);
                return;
            default:
                String msg1 = (String)this.payload;
                this.progressDialog.setMessage(msg1);
                return;
        }
    }
}
