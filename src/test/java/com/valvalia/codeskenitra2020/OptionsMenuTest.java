/*
 * Tests the options popup menu reached through btnOption on the home screen. The choose helper
 * opens the popup, checks it is showing and calls its item-click listener with the chosen item;
 * every test triggers its action this way. The tests cover starting settings, opening the store
 * page, exiting, reloading settings and data from a local data server, clearing all data after a
 * confirmation dialog, sending a help message through a messaging app and opening a stored page
 * address.
 */
package com.valvalia.codeskenitra2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.PopupMenu;

import dataserver.DataServer;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The options menu that every screen's options button opens, here from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    private MainActivity main;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's own preferences object is used, so entries written here are the ones the
        // menu actions read.
        prefs = main.prefs;
    }

    private void choose(int item) {
        main.findViewById(R.id.btnOption).performClick();
        // The latest popup is the one the click above just opened.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        // The listener is called directly with the MenuItem found by id, instead of clicking a
        // drawn item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void settingsStorePageAndExit() {
        choose(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        choose(R.id.action_updat);
        assertEquals(Uri.parse("market://details?id=com.valvalia.codeskenitra2020"), shadowOf(main).getNextStartedActivity().getData());
        choose(R.id.action_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDataReadsTheSettingsAgainAndDownloadsTheData() throws Exception {
        DataServer server = startServer();
        try {
            // Only DataCmtUrl1 is seeded; the wait needs countsign2 from the settings fetch and
            // 1q40 from the imported data, so both stages must have run.
            prefs.edit().putString("DataCmtUrl1", server.baseUrl() + "/files/jSon_Fil_1.json").commit();
            choose(R.id.action_updatData);
            waitFor("settings, data and the import", () -> prefs.contains("countsign2") && prefs.contains("1q40"));
        } finally {
            // Stopping in finally frees the server even when the wait times out.
            server.stop();
        }
    }

    @Test
    public void clearAllDataAsksThenErasesPreferencesAndFiles() throws Exception {
        File course = main.getDatabasePath("cours1.db");
        course.getParentFile().mkdirs();
        assertTrue(course.createNewFile());
        prefs.edit().putString("quiz_count", "2").commit();
        choose(R.id.action_ClearData);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The no button must leave the database file; the second choice confirms with yes, and
        // then both the file and quiz_count must be gone.
        ask.findViewById(R.id.btndialogdow_nond).performClick();
        assertTrue(course.exists());
        choose(R.id.action_ClearData);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btndialogdow_yesd).performClick();
        assertFalse(course.exists());
        assertFalse(prefs.contains("quiz_count"));
    }

    @Test
    public void helpSendsTheVersionByWhatsApp() {
        prefs.edit().putString("numberphone", "+15555550123").commit();
        choose(R.id.action_declaration);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getDataString().startsWith("https://api.whatsapp.com/send?phone=+15555550123&text="));
        // The decoded message must carry the app's version text 1.2.
        assertTrue(Uri.decode(sent.getDataString()).contains("1.2"));
    }

    @Test
    public void ourPageOpensTheStoredAddress() {
        prefs.edit().putString("url_F_1", "https://www.facebook.com/example.page").commit();
        choose(R.id.action_toPage);
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(page.isShowing());
        page.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.facebook.com/example.page", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
