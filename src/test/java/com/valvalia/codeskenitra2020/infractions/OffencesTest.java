/*
 * Fills the preferences with SeriesData.sync before each test, then checks the offence degrees.
 * Row 2 of the list shows degree 3 and its fine; a first click downloads, and a second opens
 * ViewInfraction_Activity with ID_infraction 3, its title and its four lines. The second test
 * places Infractions.db with SeriesData.install, skipping the list. It opens degree 2 and clicks
 * the fourth line to show the details dialog with type, description, fine and points.
 */
package com.valvalia.codeskenitra2020.infractions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The offence degrees (Infraction_Activity), a degree's lines and a line's details dialog. */
@RunWith(RobolectricTestRunner.class)
public class OffencesTest {

    private DataServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        prefs = SeriesData.sync(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View view, int id) {
        // The view found by id must be a TextView; a missing id gives null and the call fails.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aDegreeDownloadsThenOpensItsLines() throws Exception {
        Infraction_Activity degrees = Robolectric.buildActivity(Infraction_Activity.class).setup().get();
        // Rows are zero-based, so row 2 is the third degree, which matches ID_infraction 3 below.
        assertEquals("مخالفة من الدرجة 3", text(rowAt(degrees.recyclerView, 2), R.id.txtReasonInfraction));
        assertEquals("300 درهم", text(rowAt(degrees.recyclerView, 2), R.id.txtFineInfraction));
        rowAt(degrees.recyclerView, 2).performClick();
        waitFor("the download", () -> ShadowToast.showedToast("تم تحمبل السلسلة بنجاح"));
        rowAt(degrees.recyclerView, 2).performClick();
        Intent open = shadowOf(degrees).getNextStartedActivity();
        assertEquals(3, open.getIntExtra("ID_infraction", 0));

        ViewInfraction_Activity lines = Robolectric.buildActivity(ViewInfraction_Activity.class, open).setup().get();
        assertEquals("مخالفة من الدرجة 3", lines.titleView.getText().toString());
        assertEquals(4, lines.recyclerView.getAdapter().getItemCount());
        assertEquals("مخالفة 2 من الدرجة 3", text(rowAt(lines.recyclerView, 1), R.id.txtLitInfraction));
    }

    @Test
    public void aLineOpensItsDetails() throws Exception {
        // Installing the database directly lets the lines screen open without the list's download
        // step.
        SeriesData.install(server, RuntimeEnvironment.getApplication(), "Infractions.db");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewInfraction_Activity.class).putExtra("ID_infraction", 2);
        ViewInfraction_Activity lines = Robolectric.buildActivity(ViewInfraction_Activity.class, open).setup().get();
        rowAt(lines.recyclerView, 3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view is searched because the detail fields sit inside the dialog's window, not
        // the activity's.
        View details = dialog.getWindow().getDecorView();
        assertEquals("مخالفة من الدرجة 2", text(details, R.id.txt_typeinfraction));
        assertEquals("شرح المخالفة 4", text(details, R.id.txt_Descreption));
        assertEquals("500 درهم", text(details, R.id.txt_infraction_prix));
        assertEquals("2", text(details, R.id.txt_nPointe));
    }
}
