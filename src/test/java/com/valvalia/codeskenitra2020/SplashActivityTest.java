/*
 * Tests the splash screen against a local data server. On start it shows the version and fetches
 * settings and data into the default preferences. The start button downloads the data JSON and
 * then opens the intro, even when nothing answers at the data address. A blocking dialog's button
 * clears settings and opens the store. A reset deletes files and entries once per version code,
 * recorded as isR_Do12.
 */
package com.valvalia.codeskenitra2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.valvalia.codeskenitra2020.intro.IntroActivity;

import dataserver.DataServer;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private DataServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // These are the default preferences the app writes to, so the tests can poll keys written
        // by the background fetches.
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsTheVersionAndFetchesSettingsAndData() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals("الإِصدار رقم : 1.2", ((TextView) splash.findViewById(R.id.txt_appversio)).getText().toString());
        waitFor("settings and data", () -> prefs.contains("DataCmtUrl1") && prefs.contains("quiz_count"));
        assertEquals(server.baseUrl() + "/files/jSon_Fil_1.json", prefs.getString("DataCmtUrl1", null));
        assertEquals("2", prefs.getString("quiz_count", null));
    }

    @Test
    public void startButtonDownloadsTheDataThenOpensTheIntro() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // Start is pressed only after the settings arrive, since the download uses DataCmtUrl1,
        // which the settings bring.
        waitFor("the settings", () -> prefs.contains("DataCmtUrl1"));
        splash.findViewById(R.id.buttonStart).performClick();
        waitFor("the data import", () -> prefs.contains("1q40"));
        // Two seconds of main-looper time lets any delayed start of the intro run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new File(splash.getFilesDir(), "jSon_Fil_1.json").exists());
    }

    @Test
    public void startWithNoDataServerAnsweringStillOpensTheIntro() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        prefs.edit().putString("DataCmtUrl1", "http://127.0.0.1:" + closed + "/files/jSon_Fil_1.json").commit();
        splash.findViewById(R.id.buttonStart).performClick();
        // the failed download falls back on the questions' texts of the settings' "quiz" node
        waitFor("the texts from the settings", () -> prefs.contains("1q40"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // q1 comes only from the data JSON, so its absence shows the download failed and 1q40 came
        // from the settings.
        assertFalse("nothing of the data JSON", prefs.contains("q1"));
    }

    @Test
    public void killSwitchBlocksAndItsButtonClearsSettingsAndOpensTheStore() {
        // isR_Do12 set to true stops the once-per-version reset from clearing quiz_count before
        // the dialog's button is tested.
        prefs.edit().putString("version_appsult12", "1").putBoolean("isR_Do12", true).putString("quiz_count", "2").commit();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the back button cannot dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btnupdat).performClick();
        assertFalse(prefs.contains("quiz_count"));
        assertEquals("market://details?id=com.valvalia.codeskenitra2020", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void resetRunsOncePerVersionCode() throws Exception {
        File series = RuntimeEnvironment.getApplication().getDatabasePath("da$d5.db");
        series.getParentFile().mkdirs();
        assertTrue(series.createNewFile());
        prefs.edit().putString("1q3", "old").commit();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        assertFalse(series.exists());
        assertFalse(prefs.contains("1q3"));
        assertTrue(prefs.getBoolean("isR_Do12", false));

        // The recreated file must survive the second start because the first one stored isR_Do12
        // as true.
        assertTrue(series.createNewFile());
        Robolectric.buildActivity(Splash_Activity.class).setup();
        assertTrue("the second start keeps the files", series.exists());
    }
}
