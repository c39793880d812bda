/*
 * Checks under Robolectric that the gallery page of MainActivity lists the videos synced from a
 * local data server, and that a row's links dialog starts an activity for that video. The sync
 * runs and is awaited before the activity is built, so the page is created only after
 * youtube_count is stored. Each test gets a fresh server in setUp, which tearDown stops.
 */
package com.valvalia.codeskenitra2020.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.rowAt;
import static testsupport.AppTest.shows;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalia.bqsidg.F$base;
import com.valvalia.codeskenitra2020.MainActivity;
import com.valvalia.codeskenitra2020.R;

import dataserver.DataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The drawer's explanation videos (the older version), against the data server. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    private DataServer server;

    @Before
    public void setUp() throws Exception {
        // startServer binds to a free port and sets SettingsManager's url to that server, so the
        // app's requests in this test reach it.
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theVideoListShowsTheSyncedNamesAndARowOpensItsLinks() throws Exception {
        new F$base(RuntimeEnvironment.getApplication()).getlinkyoutube();
        waitFor("the videos", () -> PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).contains("youtube_count"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_gallery, 0);
        // Idling runs the work that the menu action posted to the main looper, so the page and
        // RC_Ga exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.RC_Ga);
        assertEquals(3, list.getAdapter().getItemCount());
        // rowAt measures the list and lays it out at 1000 by 1000 first, because a list that is
        // not laid out has no holder for position 1.
        View row = rowAt(list, 1);
        assertTrue(shows(row, "شرح السلسلة 2"));

        row.performClick();
        Dialog links = ShadowDialog.getLatestDialog();
        assertTrue(links.isShowing());
        links.findViewById(R.id.ToYoutube).performClick();
        // The intent started by the YouTube button carries, as its data, the served link of the
        // row at position 1.
        assertEquals("EXAMPLE_VIDEO_2", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
