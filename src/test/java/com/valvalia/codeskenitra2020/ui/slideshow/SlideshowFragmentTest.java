/*
 * Tests the theory courses page of MainActivity's drawer and the course pages. setUp syncs with
 * CourseBase.getCours from a local data server, waits for cours_count, then opens the page whose
 * list is RC_sl. The download helper taps a row and waits for its progress dialog to close. A
 * later tap on a downloaded row starts Activity_cours, which the test builds from that intent to
 * turn the pages.
 */
package com.valvalia.codeskenitra2020.ui.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.shows;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;
import static testsupport.AppTest.waitForTasks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.ui.Activity_cours;
import com.valvalia.data.CourseBase;

import dataserver.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer's theory courses (the older version) and the course pages, against the data server. */
@RunWith(RobolectricTestRunner.class)
public class SlideshowFragmentTest {

    private DataServer server;
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        new CourseBase(RuntimeEnvironment.getApplication()).getCours();
        waitFor("the courses", () -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("cours_count"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_slideshow, 0);
        shadowOf(Looper.getMainLooper()).idle();
        list = main.findViewById(R.id.RC_sl);
    }

    @After
    public void tearDown() throws Exception {
        // Drains queued AsyncTasks so no download is still running when the server stops.
        waitForTasks();
        server.stop();
    }

    /** Taps the course's row and waits until its download has ended. */
    private void download(int row) throws InterruptedException {
        rowAt(list, row).performClick();
        // The dialog that is latest right after the tap is taken as this download's progress, and
        // its closing as the end of the download.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the download", () -> !progress.isShowing());
    }

    @Test
    public void aSyncedCourseDownloadsAndItsPagesTurn() throws Exception {
        // Five courses are expected from the served data, and row 2's label is checked as it was
        // synced.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(shows(rowAt(list, 2), "التجاوز"));
        download(0);
        assertEquals("تم التحميل بنجاح", ShadowToast.getTextOfLatestToast());

        // A second tap on a downloaded row starts the course activity instead of downloading
        // again.
        rowAt(list, 0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        Activity_cours cours = Robolectric.buildActivity(Activity_cours.class, opened).setup().get();
        assertEquals(View.VISIBLE, cours.findViewById(R.id.constraintLayout3).getVisibility());
        assertEquals("قواعد الأسبقية", ((TextView) cours.findViewById(R.id.Cours_titles)).getText().toString());
        TextView counter = cours.findViewById(R.id.txtCouncours);
        // The counter reads current page over page count: 1/3 at the start, 3/3 after two Next
        // taps, and 2/3 after one Prev.
        assertEquals("1/3", counter.getText().toString());
        cours.findViewById(R.id.btncNext).performClick();
        cours.findViewById(R.id.btncNext).performClick();
        assertEquals("3/3", counter.getText().toString());
        cours.findViewById(R.id.btncPrev).performClick();
        assertEquals("2/3", counter.getText().toString());
    }

    @Test
    public void aCourseTheServerDoesNotServeIsNotReportedAsDownloaded() throws Exception {
        // Row 3 is the fourth course, whose file cours4.db the server does not serve, so neither
        // the success toast nor the file may appear.
        download(3);
        assertFalse(ShadowToast.showedToast("تم التحميل بنجاح"));
        assertFalse(main.getDatabasePath("cours4.db").exists());
    }

    @Test
    public void aDownloadedCourseOpensWithItsOwnTitleWhenAnotherIsDownloadedToo() throws Exception {
        download(0);
        download(2);
        // Two downloaded courses must not mix their titles: row 0 still opens with its own
        // Title_cours extra.
        rowAt(list, 0).performClick();
        assertEquals("قواعد الأسبقية", shadowOf(main).getNextStartedActivity().getStringExtra("Title_cours"));
    }
}
