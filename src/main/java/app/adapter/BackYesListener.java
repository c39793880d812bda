package app.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;

import app.version.CalendarItemStyle;

/**
 * Two buttons share this listener. Kind 5 is the "yes" of the results screen's leave dialog: it
 * closes the dialog and the results, going back to the series list after a series and to the main
 * menu after an exam. Kind 0 is the options button of a course row: its menu entry deletes the
 * course file cours&lt;n&gt;.db and downloads the course again when no download is running.
 */
public final class BackYesListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    public final int kind;
    public final Object owner;
    public final AlertDialog dialog;
    public final int quizType;
    public final int position;
    public final DecodeState holder;

    public BackYesListener(ReviewTest_Activity activity, AlertDialog dialog, int quizType, int kind) {
        this.kind = kind;
        this.owner = activity;
        this.dialog = dialog;
        this.quizType = quizType;
        this.position = 0;
        this.holder = null;
    }

    public BackYesListener(MultiListAdapter adapter, int position, DecodeState holder) {
        this.kind = 0;
        this.owner = adapter;
        this.dialog = null;
        this.quizType = 0;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5: {
                ReviewTest_Activity activity = (ReviewTest_Activity) owner;
                dialog.dismiss();
                Intent intent;
                if (quizType == 1) {
                    intent = new Intent(activity, Quiz_listActivity.class);
                    intent.putExtra("type", 1);
                } else {
                    intent = new Intent(activity, MainActivity.class);
                }
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            default: {
                MultiListAdapter adapter = (MultiListAdapter) owner;
                PopupMenu popupMenu = new PopupMenu(adapter.activity, holder.actionView);
                popupMenu.inflate(R.menu.menu_cours);
                popupMenu.setOnMenuItemClickListener(this);
                popupMenu.show();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu0) {
            // Row 0 holds course 1, stored as cours1.db.
            int n = position + 1;
            Activity_Cours activity = (Activity_Cours) ((MultiListAdapter) owner).activity;
            CalendarItemStyle.deleteDatabaseFile(activity, activity.prefs, "cours" + n + ".db");
            if (!activity.isLoading) {
                activity.downloadCourse(n);
            }
        }
        return false;
    }
}
