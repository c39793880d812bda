/*
 * Closes two dialogs on one click: the one passed in and the one whose button was pressed.
 */
package app.helpers;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog's "no" button: it closes the given dialog. */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Dialog dialog;
    public final int code;

    public DialogClickListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface clicked, int which) {
        // dialog may be a different dialog from clicked, so both are dismissed.
        dialog.dismiss();
        clicked.dismiss();
    }
}
