package app.dialogs;

import android.app.AlertDialog;
import android.view.View;

import com.valvalia.codeskenitra2020.infractions.Infraction_Activity;

import storage.StorageHelper;

/**
 * The buttons of Infraction_Activity's "data not available" dialog: mode 1 downloads the data
 * again and closes the dialog, mode 2 only closes it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Infraction_Activity activity;
    public final AlertDialog dialog;
    public final int mode;

    public DialogButtonListener(Infraction_Activity activity, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            // A failed sync is only logged; the dialog is dismissed either way.
            try {
                new StorageHelper().sync(activity, activity.preferences, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
