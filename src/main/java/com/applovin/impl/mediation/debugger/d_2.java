package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

import app.json.JsonDownloadTask;

/**
 * The app's dialog-button listener (R8 placed it in this package). Kind 6 hides a data download's
 * progress dialog while the download goes on.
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
        ((JsonDownloadTask) target).progressDialog.dismiss();
    }
}
