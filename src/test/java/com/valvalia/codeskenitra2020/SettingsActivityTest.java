/*
 * Tests the settings screen's preferences and its options menu. The open helper idles the main
 * looper so the fragment transaction commits, then finds the SettingsFragment by the settings
 * container id; every preference test goes through it. Changes are read back through the static
 * SettingsActivity.prefs. The tests cover the sound switch, the storage switch, the update data
 * entry against a local server, the seven-item options menu, and the page dialog shown over
 * settings after the home screen has shown it.
 */
package com.valvalia.codeskenitra2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTest.startServer;
import static testsupport.AppTest.waitFor;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.PopupMenu;

import androidx.preference.SwitchPreferenceCompat;

import dataserver.DataServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private SettingsActivity.SettingsFragment open(SettingsActivity settings) {
        // Without this idle the fragment is still in a pending transaction and findFragmentById
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void soundSwitchTurnsTheSeriesSoundOffAndOn() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SwitchPreferenceCompat sound = open(settings).findPreference("Sonquiz");
        sound.performClick();
        // Read with default true, so a missing key fails; the second check below reads with
        // default false, so only a stored true passes.
        assertFalse(SettingsActivity.prefs.getBoolean("Sonquiz", true));
        assertFalse(sound.isChecked());
        assertEquals("تم الغاء الصوت في السلاسل ", ShadowToast.getTextOfLatestToast());
        sound.performClick();
        assertTrue(SettingsActivity.prefs.getBoolean("Sonquiz", false));
        assertEquals("تم  تشغيل الصوت في السلاسل ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storageSwitchMovesTheFilesPlaceAndDeletesTheOldFiles() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        File course = settings.getDatabasePath("cours1.db");
        course.getParentFile().mkdirs();
        // The file is made in the databases folder, the default storage; turning the switch off
        // must delete it and store false.
        assertTrue(course.createNewFile());
        SwitchPreferenceCompat storage = open(settings).findPreference("methode_stock");
        storage.performClick();
        assertFalse(course.exists());
        assertFalse(SettingsActivity.prefs.getBoolean("methode_stock", true));
    }

    @Test
    public void updateDataEntryFetchesAndDownloads() throws Exception {
        DataServer server = startServer();
        try {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            SettingsActivity.prefs.edit().putString("DataCmtUrl1", server.baseUrl() + "/files/jSon_Fil_1.json").commit();
            open(settings).findPreference("update_data").performClick();
            waitFor("settings and the import", () -> SettingsActivity.prefs.contains("countsign2") && SettingsActivity.prefs.contains("1q40"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void optionsButtonOpensTheOptionsMenu() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btnOption).performClick();
        assertTrue(shadowOf(ShadowPopupMenu.getLatestPopupMenu()).isShowing());
        // Seven is tied to the menu resource; adding or removing an item changes this count.
        assertEquals(7, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
    }

    /**
     * Like OptionsMenuTest's helper, but it takes the screen so the menu can be opened on either
     * activity, and it does not check that the popup shows.
     */
    private static void choose(android.app.Activity screen, int item) {
        screen.findViewById(R.id.btnOption).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void ourPageOpensOverSettingsAfterTheHomeScreenShowedIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.prefs.edit().putString("url_F_1", "https://www.facebook.com/example.page").commit();
        choose(main, R.id.action_toPage);
        // The page dialog is first shown from the home screen and dismissed, so the check below
        // can tell whether the settings screen gets its own dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        choose(main, R.id.action_settings);
        // Settings is built from the intent the home screen started, as it would be in the app.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        choose(settings, R.id.action_toPage);
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(page.isShowing());
        // The dialog's context is a ContextWrapper whose base must be the settings activity, not
        // the home screen.
        assertSame("over Settings", settings, ((ContextWrapper) page.getContext()).getBaseContext());
        page.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.facebook.com/example.page", shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
