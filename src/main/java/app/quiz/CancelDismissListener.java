/*
 * Cancel handler that dismisses the dialog held by a TreeBuilder; both mode values run identical
 * code.
 */
package app.quiz;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelDismissListener extends Object implements DialogInterface.OnCancelListener {
    public final int mode;
    public final TreeBuilder holder;

    public CancelDismissListener(TreeBuilder treeBuilder, int mode) {
        this.mode = mode;
        this.holder = treeBuilder;
    }

    @Override  // android.content.DialogInterface$OnCancelListener
    public final void onCancel(DialogInterface dialog1) {
        Dialog dialog;
        switch (mode) {
            case 0: {
                // A holder with no stored dialog is left alone. QuizClickListener stores the shown
                // dialog only after show returns.
                dialog = (AlertDialog) holder.dialog;
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                break;
            }
            default: {
                dialog = (AlertDialog) holder.dialog;
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
