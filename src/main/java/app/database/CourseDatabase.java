package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.version.CalendarItemStyle;

/**
 * Reads one downloaded course file, "cours<n>.db", found where CalendarItemStyle puts the app's
 * database files. Schema of such a file (the data server serves files built this way):
 * <pre>
 * CREATE TABLE cours (id INTEGER PRIMARY KEY, image BLOB);             -- one row per page, ids 1..N
 * CREATE TABLE title (id INTEGER PRIMARY KEY, title TEXT, image BLOB); -- one row, id = n
 * </pre>
 * Table cours holds the pages in order (PNG, JPEG or GIF bytes), read by Activity_coursview. The
 * single row of table title gives the course's name and the cover shown in the course list.
 */
public final class CourseDatabase {
    public final Context context;
    public final SharedPreferences preferences;
    public final String name;
    /** Full path of the file. */
    public final String path;
    /** The page reader's handle; Activity_coursview opens it on path. */
    public SQLiteDatabase db;

    public CourseDatabase(Context context, SharedPreferences preferences, String dbName) {
        this.context = context;
        this.preferences = preferences;
        this.name = dbName;
        this.path = CalendarItemStyle.getDatabaseFilePath(context, preferences, dbName);
    }

    /**
     * True when the file exists, opens, and holds at least one page.
     */
    public boolean isAvailable() {
        if (!CalendarItemStyle.getDatabaseFile(context, preferences, name).exists()) {
            return false;
        }
        SQLiteDatabase database = null;
        try {
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
            Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM cours", null);
            boolean hasPages = cursor.moveToFirst() && cursor.getInt(0) > 0;
            cursor.close();
            return hasPages;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * The title stored for the given course number, or "" when there is none.
     */
    public String getTitle(int id) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try {
            Cursor cursor = database.rawQuery("SELECT title FROM title WHERE id = ?", new String[]{String.valueOf(id)});
            String title = cursor.moveToFirst() ? cursor.getString(0) : "";
            cursor.close();
            return title;
        } finally {
            database.close();
        }
    }

    /**
     * The cover image of the course (the image of its title row), or null.
     */
    public byte[] getImage() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try {
            Cursor cursor = database.rawQuery("SELECT image FROM title ORDER BY id LIMIT 1", null);
            byte[] image = cursor.moveToFirst() ? cursor.getBlob(0) : null;
            cursor.close();
            return image;
        } finally {
            database.close();
        }
    }

    /**
     * The text in the given column of the title row: 0 is the id, 1 the title. "" when the table
     * is empty.
     */
    public String getText(int column) {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        try {
            Cursor cursor = database.rawQuery("SELECT id, title FROM title ORDER BY id LIMIT 1", null);
            String text = cursor.moveToFirst() ? cursor.getString(column) : "";
            cursor.close();
            return text;
        } finally {
            database.close();
        }
    }
}
