/*
 * Runs one of two countdowns, chosen by constructor. The Splash_Activity form (kind 0) fills the
 * splash progress bar over one second and then starts IntroActivity. The ProgressDialog form (kind
 * 1) keeps the dialog's message set on each tick and dismisses the dialog after 1.1 seconds. The
 * timer does nothing until start() is called; SplashClickListener creates and starts the splash
 * form.
 */
package app.handlers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.valvalia.codeskenitra2020.Splash_Activity;
import com.valvalia.codeskenitra2020.intro.IntroActivity;

public final class CountDownSplashTimer extends CountDownTimer {

    public final int kind;
    public final Object target;

    public CountDownSplashTimer(ProgressDialog dialog) {
        // A 1100 ms run with a 1000 ms interval. Kind 1 is handled by the default branches of
        // onFinish and onTick.
        super(1100L, 1000L);
        this.kind = 1;
        this.target = dialog;
    }

    public CountDownSplashTimer(Splash_Activity splashActivity) {
        // The 100 ms interval lets onTick update the splash bar about ten times during the
        // one-second run.
        super(1000L, 100L);
        this.kind = 0;
        this.target = splashActivity;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            // Any kind other than 0 treats target as a ProgressDialog. An exception from dismiss
            // is printed and not rethrown, so onFinish always returns normally.
            default: {
                Dialog dialog = (ProgressDialog) this.target;
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 0: {
                Splash_Activity host = (Splash_Activity) this.target;
                Splash_Activity self = host.self;
                // The Intent is built with host.self as its context but started through host
                // itself.
                Intent intent = new Intent(self, IntroActivity.class);
                host.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            default: {
                ProgressDialog dialog = (ProgressDialog) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append(" المرجوا الانتظار");
                dialog.setMessage(sb.toString());
                return;
            }
            case 0: {
                Splash_Activity host2 = (Splash_Activity) this.target;
                // Worked example: with 400 ms left, 400 / 10 = 40 and progress is 100 - 40 = 60.
                // Near the start, about 1000 ms left gives a value close to 0, and the bar
                // approaches 100 as time runs out.
                long tickCount = millisUntilFinished / 10L;
                int progress = 100 - (int) tickCount;
                ProgressBar loadingBar = host2.loadingBar;
                loadingBar.setProgress(progress);
            }
        }
    }
}
