/*
 * Robolectric tests for the road-sign sets, the grid of one set and the sign viewer dialog, run
 * against a local DataServer with synced series data. The first test goes from the sets list
 * through a download to the grid. The others install Sign1.db directly and open set 1's grid the
 * way a row's click would. The viewer is checked for its texts, for closing on OK and for how
 * often it shows an ad. Ads are counted through the progress dialogs shown.
 */
package com.valvalia.codeskenitra2020.signs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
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

/** The road-sign sets (Activity_signialisation), a set's grid and the sign viewer dialog. */
@RunWith(RobolectricTestRunner.class)
public class SignsTest {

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

    /** The grid of set 1, opened as a set's row opens it, with Sign1.db in place. */
    private Activity_signialisation_view setOne() throws Exception {
        // Installing the file in advance skips the download, so the grid opens at once.
        SeriesData.install(server, RuntimeEnvironment.getApplication(), "Sign1.db");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Activity_signialisation_view.class).putExtra("IDSigns", 1);
        return Robolectric.buildActivity(Activity_signialisation_view.class, open).setup().get();
    }

    /** The "please wait" dialogs shown so far: the screen's own at its start, then one per ad. */
    private static long waitDialogs() {
        // ShadowDialog keeps every dialog shown during the test, so this count is cumulative and
        // only ever grows.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    @Test
    public void aSetDownloadsThenOpensItsGrid() throws Exception {
        Activity_signialisation sets = Robolectric.buildActivity(Activity_signialisation.class).setup().get();
        // Two sets are listed; positions here are 0-based.
        assertEquals(2, sets.signList.getAdapter().getItemCount());
        assertEquals("علامات المنع", ((TextView) rowAt(sets.signList, 1).findViewById(R.id.textViewsigns)).getText().toString());
        // The first click on a set whose file is missing downloads it. The second click, once the
        // file exists, opens the set's grid.
        rowAt(sets.signList, 0).performClick();
        // Matches any toast shown so far, not only the latest.
        waitFor("the download", () -> ShadowToast.showedToast("تم تحمبل السلسلة بنجاح"));
        rowAt(sets.signList, 0).performClick();
        Intent open = shadowOf(sets).getNextStartedActivity();
        // Row 0 opens set 1.
        assertEquals(1, open.getIntExtra("IDSigns", 0));

        Activity_signialisation_view grid = Robolectric.buildActivity(Activity_signialisation_view.class, open).setup().get();
        assertEquals("علامات الخطر", ((TextView) grid.findViewById(R.id.txtquiz_modec)).getText().toString());
        // Set 1 has 6 signs, and even the last one, at position 5, has its image loaded.
        assertEquals(6, grid.signList.getAdapter().getItemCount());
        assertNotNull(((ImageView) rowAt(grid.signList, 5).findViewById(R.id.imageViSign)).getDrawable());
    }

    @Test
    public void aSignOpensInTheViewer() throws Exception {
        Activity_signialisation_view grid = setOne();
        // Position 2 is the third sign, and the viewer shows that sign's set name and title.
        rowAt(grid.signList, 2).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertEquals("علامات الخطر", ((TextView) viewer.findViewById(R.id.textView_Signstypse)).getText().toString());
        assertEquals("علامة خطر رقم 3", ((TextView) viewer.findViewById(R.id.textView_Signs)).getText().toString());
        viewer.findViewById(R.id.buttonsignok).performClick();
        assertFalse(viewer.isShowing());
    }

    @Test
    public void theViewerShowsAnAdOnlyOnTheFourthSign() throws Exception {
        Activity_signialisation_view grid = setOne();
        // Taken after the grid has opened, so the screen's own wait dialog is already counted.
        long before = waitDialogs();
        for (int sign = 0; sign < 3; sign++) {
            rowAt(grid.signList, sign).performClick();
        }
        assertEquals(before, waitDialogs());
        // The fourth sign clicked, at position 3, adds exactly one wait dialog, while the first
        // three add none.
        rowAt(grid.signList, 3).performClick();
        assertEquals(before + 1, waitDialogs());
    }
}
