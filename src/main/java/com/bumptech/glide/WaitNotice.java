package com.bumptech.glide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import app.handlers.CountDownSplashTimer;

/**
 * The app's "please wait" notice (R8 placed it in Glide's package): show opens it, and it closes
 * by itself after a moment, or at once through dismiss.
 */
public final class WaitNotice {

    public static ProgressDialog dialog;

    public static void show(Context context, String message) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        new CountDownSplashTimer(dialog).start();
    }

    public static void dismiss(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
