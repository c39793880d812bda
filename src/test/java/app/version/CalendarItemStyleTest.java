/*
 * Checks that the methode_stock preference picks the folder CalendarItemStyle resolves a database
 * name against: the app's databases folder when the flag is unset or true, its files folder when
 * false. It also checks that getDatabaseFile, getDatabaseFilePath and deleteDatabaseFile all
 * follow the same choice. A copy is created in both folders first, so each lookup and each delete
 * can be told apart.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarItemStyleTest {

    @Test
    public void methodeStockPicksTheFolderThatPathAndDeleteUse() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        File inDatabases = context.getDatabasePath("cours1.db");
        File inFiles = new File(context.getFilesDir(), "cours1.db");
        inDatabases.getParentFile().mkdirs();
        assertTrue(inDatabases.createNewFile());
        assertTrue(inFiles.createNewFile());

        // default (true): the databases folder
        assertEquals(inDatabases, CalendarItemStyle.getDatabaseFile(context, prefs, "cours1.db"));
        assertEquals(inDatabases.getPath(), CalendarItemStyle.getDatabaseFilePath(context, prefs, "cours1.db"));

        prefs.edit().putBoolean("methode_stock", false).commit();
        assertEquals(inFiles.getPath(), CalendarItemStyle.getDatabaseFile(context, prefs, "cours1.db").getPath());
        assertEquals(inFiles.getPath(), CalendarItemStyle.getDatabaseFilePath(context, prefs, "cours1.db"));
        // With the flag false only the files-folder copy goes; the databases copy stays for the
        // last step, which sets the flag back to true and deletes it.
        CalendarItemStyle.deleteDatabaseFile(context, prefs, "cours1.db");
        assertFalse(inFiles.exists());
        assertTrue("only the chosen folder's copy is deleted", inDatabases.exists());

        prefs.edit().putBoolean("methode_stock", true).commit();
        CalendarItemStyle.deleteDatabaseFile(context, prefs, "cours1.db");
        assertFalse(inDatabases.exists());
    }
}
