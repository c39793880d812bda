/*
 * Routes a click on a course row: whether the course's file exists decides between opening the
 * viewer and starting a download, and isLoading keeps a second download from starting.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.cours.Activity_coursview;

import app.version.CalendarItemStyle;

/**
 * A click on a course row: a downloaded course (cours<n>.db present) opens in Activity_coursview,
 * any other is downloaded unless a download is already running.
 */
public final class CourseItemClickListener implements View.OnClickListener {
    public final MultiListAdapter adapter;
    public final int position;
    /**
     * Names both the file and the viewer's idcours extra, e.g. 3 gives cours3.db.
     */
    public final int courseNumber;

    public CourseItemClickListener(MultiListAdapter adapter, int position, int courseNumber) {
        this.adapter = adapter;
        this.position = position;
        this.courseNumber = courseNumber;
    }

    @Override
    public void onClick(View view) {
        Activity_Cours activity = (Activity_Cours) adapter.activity;
        String fileName = "cours" + courseNumber + ".db";
        // The file is looked up through the same prefs-based location that the delete in
        // BackYesListener uses, so a deleted course goes to the download branch on its next click.
        if (CalendarItemStyle.getDatabaseFile(activity, activity.prefs, fileName).exists()) {
            Intent intent = new Intent(activity, Activity_coursview.class);
            intent.putExtra("idcours", courseNumber);
            activity.startActivity(intent);
        } else if (!activity.isLoading) {
            // While a download is running, the click does nothing.
            activity.downloadCourse(courseNumber);
        }
    }
}
