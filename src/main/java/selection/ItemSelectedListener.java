package selection;

import android.view.View;
import android.widget.AdapterView;

import app.quiz.QuizHelpDialog;

/**
 * Keeps the help topic picked in the help-request dialog's spinner (kind 1) in
 * QuizHelpDialog.label, which the sent message starts with.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final QuizHelpDialog dialog;
    public final int kind;

    public ItemSelectedListener(QuizHelpDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        dialog.label = String.valueOf(parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
