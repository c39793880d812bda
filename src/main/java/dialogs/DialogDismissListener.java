package dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.helpers.TaggedHolder;
import app.quiz.QuizHelpDialog;
import app.signs.ui.SignViewerDialog;

/**
 * Closes a holder's dialog when it is cancelled: modes 2 and 4 a TaggedHolder's (infraction
 * details, series preparation), 3 a quiz help dialog, 6 a sign viewer.
 */
public final class DialogDismissListener implements DialogInterface.OnCancelListener {

    public final Object holder;
    public final int mode;

    public DialogDismissListener(Object holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (mode) {
            case 3:
                ((QuizHelpDialog) holder).alertDialog1.dismiss();
                return;
            case 6:
                ((SignViewerDialog) holder).dialog.dismiss();
                return;
            default:
                ((AlertDialog) ((TaggedHolder) holder).second).dismiss();
        }
    }
}
