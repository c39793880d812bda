/*
 * Fills the preferences from the local server with SeriesData.sync before each test, then checks
 * the course list. It checks the first two titles, that a first click downloads a course and a
 * second opens Activity_coursview with idcours, and that its pages turn. It also checks that a
 * file smaller than the stated size_C_1 is kept, and that the second course shows the no-data
 * dialog.
 */
package com.valvalia.codeskenitra2020.cours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.version.CalendarItemStyle;

import com.valvalia.codeskenitra2020.R;

import dataserver.DataServer;

import testsupport.SeriesData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The course list (Activity_Cours) with the data the settings sync brings, and a course's pages. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    private DataServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The returned preferences are kept so a test can change size_C_1.
        prefs = SeriesData.sync(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCourseDownloadsThenOpensAndItsPagesTurn() throws Exception {
        Activity_Cours courses = Robolectric.buildActivity(Activity_Cours.class).setup().get();
        assertEquals("قواعد الأسبقية", ((TextView) rowAt(courses.coursesList, 0).findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("السرعة", ((TextView) rowAt(courses.coursesList, 1).findViewById(R.id.textViewTitle)).getText().toString());
        // The first click downloads; only after the success toast does a second click on the same
        // row start the course view.
        rowAt(courses.coursesList, 0).performClick();
        waitFor("the download", () -> ShadowToast.showedToast("تم تحمبل السلسلة بنجاح"));
        rowAt(courses.coursesList, 0).performClick();
        Intent open = shadowOf(courses).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("idcours", 0));

        Activity_coursview view = Robolectric.buildActivity(Activity_coursview.class, open).setup().get();
        assertEquals("قواعد الأسبقية", ((TextView) view.findViewById(R.id.txtTitlesCours)).getText().toString());
        view.findViewById(R.id.btncNext).performClick();
        // Two clicks on next from page 1 reach 3/3, and one click on previous returns to 2/3.
        view.findViewById(R.id.btncNext).performClick();
        assertEquals("3/3", view.titleView.getText().toString());
        view.findViewById(R.id.btncPrev).performClick();
        assertEquals("2/3", view.titleView.getText().toString());
    }

    @Test
    public void aCourseSmallerThanItsGivenSizeIsKept() throws Exception {
        // Doubling size_C_1 makes the stated size larger than the served file, for example 1000
        // becomes 2000, and the file must still exist after the download.
        prefs.edit().putString("size_C_1", String.valueOf(2 * Long.parseLong(prefs.getString("size_C_1", "0")))).commit();
        Activity_Cours courses = Robolectric.buildActivity(Activity_Cours.class).setup().get();
        rowAt(courses.coursesList, 0).performClick();
        waitFor("the download", () -> ShadowToast.showedToast("تم تحمبل السلسلة بنجاح"));
        assertTrue(CalendarItemStyle.getDatabaseFile(courses, prefs, "cours1.db").exists());
    }

    @Test
    public void aCourseWithoutAddressShowsTheNoDataDialog() {
        Activity_Cours courses = Robolectric.buildActivity(Activity_Cours.class).setup().get();
        // The second row must show the dialog whose title is checked below, with no download
        // started.
        rowAt(courses.coursesList, 1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("معطيات غير متوفرة لديك", ((TextView) dialog.findViewById(R.id.txttitledialog)).getText().toString());
    }
}
