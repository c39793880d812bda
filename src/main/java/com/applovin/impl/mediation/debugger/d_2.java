package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

import app.actions.WhatsAppShareListener;
import app.json.JsonDownloadTask;
import app.quiz.QuizHelpDialog;

/**
 * The app's dialog-button listener (R8 placed it in this package). Kind 5 sends a series' help
 * request, its chosen topic first, by WhatsApp; kind 6 hides a data download's progress dialog
 * while the download goes on.
 */
public final class d_2 implements DialogInterface.OnClickListener {

    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 5) {
            QuizHelpDialog help = (QuizHelpDialog) target;
            new WhatsAppShareListener(0, help.activity, help.prefs, help.label + "\n" + help.message).onClick(dialog, which);
        } else {
            ((JsonDownloadTask) target).progressDialog.dismiss();
        }
    }
}
