package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.valvalia.codeskenitra2020.cours.Activity_Cours;

import storage.StorageHelper;

/**
 * The "yes" button of Activity_Cours's dialogs: mode 0 (leave?) closes the dialog and the screen,
 * mode 1 (data not available) downloads the data again and closes the dialog.
 */
public final class DialogYesListener implements View.OnClickListener {
    public final Activity_Cours activity;
    public final AlertDialog dialog;
    public final int mode;

    public DialogYesListener(Activity_Cours activity, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                activity.finish();
                return;
            default:
                // A failed sync is only logged; the dialog is dismissed either way.
                try {
                    new StorageHelper().sync(activity, activity.prefs, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
        }
    }
}
