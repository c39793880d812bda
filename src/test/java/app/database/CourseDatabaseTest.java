package app.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import app.version.CalendarItemStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading course and sign files in the schema the data server serves. */
@RunWith(RobolectricTestRunner.class)
public class CourseDatabaseTest {

    @Test
    public void readsACourseFile() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        CourseDatabase missing = new CourseDatabase(c, prefs, "cours3.db");
        assertFalse(missing.isAvailable());
        String path = CalendarItemStyle.getDatabaseFilePath(c, prefs, "cours3.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE cours (id INTEGER PRIMARY KEY, image BLOB)");
        db.execSQL("CREATE TABLE title (id INTEGER PRIMARY KEY, title TEXT, image BLOB)");
        db.execSQL("INSERT INTO cours VALUES (1, x'89504E47'), (2, x'47494638')");
        db.execSQL("INSERT INTO title VALUES (3, 'الدرس الثالث', x'0102')");
        db.close();
        CourseDatabase cd = new CourseDatabase(c, prefs, "cours3.db");
        assertEquals(path, cd.path);
        assertTrue(cd.isAvailable());
        assertEquals("الدرس الثالث", cd.getTitle(3));
        assertEquals("", cd.getTitle(4));
        assertEquals("الدرس الثالث", cd.getText(1));
        assertArrayEquals(new byte[]{1, 2}, cd.getImage());
    }

    @Test
    public void signHelperReadsADownloadedFile() {
        Context c = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
        String path = CalendarItemStyle.getDatabaseFilePath(c, prefs, "Sign2.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE table_S2 (s_id INTEGER PRIMARY KEY, sign BLOB, cmtaire TEXT, title TEXT)");
        db.execSQL("INSERT INTO table_S2 VALUES (1, x'01', 'قف', 't'), (2, x'02', 'ممنوع', 't')");
        db.close();
        SignDbHelper h = new SignDbHelper(c, prefs, "Sign2.db");
        assertEquals(2, h.countRows(2));
        assertEquals("ممنوع", h.getComment(2, 2));
        // with neither a file nor an asset, nothing is created
        new InfractionDbHelper(c, prefs, "Infractions.db");
        assertFalse(CalendarItemStyle.getDatabaseFile(c, prefs, "Infractions.db").exists());
    }
}
