package app.adapter;

import android.app.AlertDialog;
import android.view.View;

/**
 * The "no" button of a confirmation dialog: it only closes the dialog. code tells the dialogs apart.
 */
public final class BackNoListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int code;

    public BackNoListener(AlertDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
