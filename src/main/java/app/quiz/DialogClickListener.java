package app.quiz;

import android.app.AlertDialog;
import android.view.View;

import storage.StorageHelper;
import app.core.ActionHandler2;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int mode;
    public final Quiz_listActivity activity;

    public DialogClickListener(Quiz_listActivity activity, AlertDialog dialog, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 runs the data download (StorageHelper), and any other mode starts ActionHandler2. Both paths close the
        // dialog.
        switch (this.mode) {
            case 0:
                int i = Quiz_listActivity.maxQuestions;
                Quiz_listActivity quiz_listActivity = this.activity;
                quiz_listActivity.getClass();
                // A failing download start is only logged, so the dialog is still dismissed.
                try {
                    new StorageHelper().sync(quiz_listActivity.activity, quiz_listActivity.preferences, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.dialog.dismiss();
                return;
            default:
                int j = Quiz_listActivity.maxQuestions;
                new ActionHandler2(this.activity.activity, this.activity.preferences).start();
                this.dialog.dismiss();
                return;
        }
    }
}
