/*
 * Gives read access to an offences database kept as a file whose path is resolved once in the
 * constructor. The constructor copies the bundled asset to that path when no file exists, then
 * opens it read-only as a check and deletes the file if anything fails. isPopulated deletes the
 * file when the default table has no usable first row. Each query method opens its own connection
 * by path, reads one column for a row id from a table chosen by number, stores that table name in
 * currentTable, and closes the connection before returning.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import app.version.CalendarItemStyle;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the offences database file (copied from the app asset of the same name when the file is
 * missing) and reads rows from tables chosen by number. Each query method also sets currentTable
 * to the table it read.
 */
public final class InfractionDbHelper extends SQLiteOpenHelper {
    public final Context context;
    public final String assetName;
    public String path = "";
    /**
     * Starts as "sign" and is replaced by a built table name on each countRows or get call, even
     * when that call's query then fails.
     */
    public String currentTable = "sign";
    public final String defaultTable = "table_Inf1";
    public final SharedPreferences preferences;
    public final CalendarItemStyle fileHelper = new CalendarItemStyle(17, false);

    public InfractionDbHelper(Context contxt, SharedPreferences prefer, String dbName) {
        super(contxt, dbName, null, 1);
        context = contxt;
        assetName = dbName;
        preferences = prefer;


        // Resolved before the copy below, because copyAssetToDatabase writes to this path.
        path = CalendarItemStyle.getDatabaseFilePath(context, preferences, assetName);


        boolean dbExist = CalendarItemStyle.getDatabaseFile(context, preferences, assetName).exists();

        // any failure while copying or opening the database removes the database file
        try {
            // The asset is copied only when there is no file yet, so a downloaded file is kept; with
            // no asset either, a message is shown. The read-only open below still runs.
            if (!dbExist) {
                copyAssetToDatabase();
                dbExist = CalendarItemStyle.getDatabaseFile(context, preferences, assetName).exists();
            }
            if (!dbExist)
                try {
                    Toast.makeText(context, "ملف غير متوفر  !!!!", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            // The connection is closed at once, so this only checks that the file opens; a missing
            // file throws here and is deleted through the catch.
            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).close();
        } catch (Exception ex) {
            try {
                fileHelper.deleteDatabaseFile(context, preferences, dbName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs only through SQLiteOpenHelper's own open path; the methods below open the file by
        // path with SQLiteDatabase.openDatabase and so never trigger it.
        String createTable = " CREATE TABLE " + defaultTable + "(s_id INTEGER NOT NULL UNIQUE primary key, sign BLOB,cmtaire TEXT,title TEXT)";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS TABLE_NAME1 ");
        onCreate(db);
    }

    public boolean isPopulated() {
        // The flags hold no CREATE_IF_NECESSARY, so a missing file throws here, outside the try,
        // straight to the caller.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        boolean stado = false;
        Cursor cr = null;
        try {
            cr = db.rawQuery("SELECT * FROM " + defaultTable, null);

            // no row, or a zero in the first column, means the database is empty and its file is deleted
            if (!cr.moveToFirst() || cr.getInt(0) == 0) {
                fileHelper.deleteDatabaseFile(context, preferences, assetName);
            } else {
                stado = true;
            }
        } catch (SQLException ex) {
            try {
                // A query error, such as a missing default table, also deletes the file and leaves
                // the result false.
                fileHelper.deleteDatabaseFile(context, preferences, assetName);
            } catch (Exception e) {
                ex.printStackTrace();
            }
        } finally {
            if (cr != null)
                cr.close();
            db.close();
        }

        // True only when a first row exists and its first column is non-zero; a first value of 5
        // gives true, while 0 gives false and deletes the file.
        return stado;


    }

    /**
     * Overwrites the file at path with the asset's bytes. If the asset cannot be opened, the
     * method returns before touching the file. Copy errors are logged and the partly written file
     * is removed.
     */
    public void copyAssetToDatabase() {
        InputStream in = null;
        OutputStream out = null;
        // Reads in chunks of up to 4024 bytes, so a 10000-byte asset is written as 4024, 4024 and
        // 1952.
        byte[] buf = new byte[4024];
        int lenght;

        try {
            in = context.getAssets().open(assetName);
            if (in == null)
                return;

        } catch (IOException e) {
            e.printStackTrace();
            // With no asset nothing is written, so the constructor's second existence check still
            // finds no file.
            return;
        }

        try {
            // Opening without append truncates any file already at path before the copy.
            out = new FileOutputStream(path);
            // read returns -1 at the end of the stream, which ends the loop.
            while ((lenght = in.read(buf)) > 0) {
                out.write(buf, 0, lenght);
            }
            out.flush();
            out.close();
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            closeQuietly(out);
            closeQuietly(in);
            // The target is deleted whichever step failed, including when FileOutputStream could
            // not be created.
            new File(path).delete();
        }

    }

    /**
     * Closes c if it is non-null and logs, rather than throws, an IOException, so cleanup inside a
     * catch cannot raise a second error.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts by stepping the cursor row by row, so three rows give 3 and an empty table gives 0; a
     * table that does not exist makes rawQuery throw.
     */
    public int countRows(int zn) {
        currentTable = TableNames.buildTableName(zn, "table_Inf");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        Cursor cr = db.rawQuery("SELECT * FROM " + currentTable, null);
        cr.moveToFirst();
        int couter = 0;
        while (!cr.isAfterLast()) {
            couter++;
            cr.moveToNext();
        }
        cr.close();
        db.close();
        return couter;
    }

    /**
     * Returns the blob from the image column of the row whose id equals id, or null when none
     * matches; if several match, the last one read wins.
     */
    public byte[] getImage(int zn, int id) {
        byte[] lat = null;


        currentTable = TableNames.buildTableName(zn, "table_Inf");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT image FROM " + currentTable + " WHERE id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getBlob(cr.getColumnIndex("image"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }

    /**
     * Defaults to the string "0" when no row matches, so callers get number-like text rather than
     * an empty string.
     */
    public String getPrice(int zn, int id) {
        String lat = "0";
        currentTable = TableNames.buildTableName(zn, "table_Inf");

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT prix FROM " + currentTable + " WHERE id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getString(cr.getColumnIndex("prix"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }

    /**
     * Same lookup as getPrice on the cmtaire column, returning "" when no row matches.
     */
    public String getComment(int zn, int id) {
        String lat = "";
        currentTable = TableNames.buildTableName(zn, "table_Inf");

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT cmtaire FROM " + currentTable + " WHERE id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getString(cr.getColumnIndex("cmtaire"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }

    public String getInfraction(int zn, int id) {
        String lat = "";
        currentTable = TableNames.buildTableName(zn, "table_Inf");

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT infraction FROM " + currentTable + " WHERE id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getString(cr.getColumnIndex("infraction"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }


    /**
     * Reads the pointe column for id; like the other getters, it opens and closes a fresh
     * connection on every call.
     */
    public String getPointe(int zn, int id) {
        String lat = "";
        currentTable = TableNames.buildTableName(zn, "table_Inf");

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT pointe FROM " + currentTable + " WHERE id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getString(cr.getColumnIndex("pointe"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }


}
