/*
 * Gives read access to a sign database file whose path is resolved once in the constructor from
 * the context, preferences and asset name. The constructor copies the bundled asset there when no
 * file exists, then opens it read-only as a check and deletes the file on any failure. countRows,
 * getSign and getComment pick a table from a number, record it in currentTable, open a fresh
 * connection by path, read by s_id and close it again.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import app.version.CalendarItemStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a sign database file (copied from the app asset of the same name when the file is
 * missing) and reads sign rows by table number and s_id.
 */
public final class SignDbHelper extends SQLiteOpenHelper {
    public final Context context;
    public final String assetName;
    public String path = "";
    /**
     * Starts as "sign" and is replaced by the built table name on every countRows, getSign or
     * getComment call.
     */
    public String currentTable = "sign";
    public final String defaultTable = "table_S1";
    public final CalendarItemStyle fileHelper = new CalendarItemStyle(17, false);

    public SignDbHelper(Context contxt, SharedPreferences prefer, String dbName) {
        super(contxt, dbName, null, 1);
        context = contxt;
        assetName = dbName;


        // Set before the copy, which writes to this path; prefer is used only in this constructor
        // and is not kept in a field.
        path = CalendarItemStyle.getDatabaseFilePath(context, prefer, assetName);


        boolean dbExist = CalendarItemStyle.getDatabaseFile(context, prefer, assetName).exists();

        // any failure while copying or opening the database removes the database file
        try {
            // The asset is copied only when there is no file yet, so a downloaded file is kept; with
            // no asset either, a message is shown. Either way the read-only open below acts as the
            // check whose failure deletes the file.
            if (!dbExist) {
                copyAssetToDatabase();
                dbExist = CalendarItemStyle.getDatabaseFile(context, prefer, assetName).exists();
            }
            if (!dbExist)
                try {
                    Toast.makeText(context, "ملف غير متوفر  !!!!", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).close();
        } catch (Exception ex) {
            try {
                fileHelper.deleteDatabaseFile(context, prefer, dbName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String createTable = " CREATE TABLE " + defaultTable + "(s_id INTEGER NOT NULL UNIQUE primary key, sign BLOB,cmtaire TEXT,title TEXT)";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS TABLE_NAME1 ");
        onCreate(db);
    }

    /**
     * Copies the asset in 4024-byte chunks to path, but deletes the target only when the output
     * stream was opened and had not yet been closed.
     */
    public void copyAssetToDatabase() {
        InputStream in = null;
        OutputStream out = null;
        byte[] buf = new byte[4024];
        int lenght;

        try {
            in = context.getAssets().open(assetName);
            if (in == null)
                return;

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            out = new FileOutputStream(path);
            while ((lenght = in.read(buf)) > 0) {
                out.write(buf, 0, lenght);
            }
            out.flush();
            out.close();
            // Clearing out marks the copy as complete, so a later failure in in.close leaves the
            // finished file in place.
            out = null;
            in.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            // A null out here means either that FileOutputStream could not be created, so nothing
            // is deleted, or that the copy had already finished.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                new File(path).delete();
            }
            try {
                // in is non-null here, because a null stream returned earlier.
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Counts rows by stepping the cursor, so an empty table gives 0 and a missing table makes
     * rawQuery throw.
     */
    public int countRows(int zn) {
        currentTable = TableNames.buildTableName(zn, "table_S");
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
     * Returns the sign blob of the row with that s_id, or null when none matches; with several
     * matches the last one read wins.
     */
    public byte[] getSign(int zn, int id) {
        byte[] lat = null;


        currentTable = TableNames.buildTableName(zn, "table_S");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT sign FROM " + currentTable + " WHERE s_id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getBlob(cr.getColumnIndex("sign"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }

    /**
     * Returns the cmtaire text for that s_id, or "" when no row matches.
     */
    public String getComment(int zn, int id) {
        String lat = "";
        currentTable = TableNames.buildTableName(zn, "table_S");

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        Cursor cr = db.rawQuery("SELECT cmtaire FROM " + currentTable + " WHERE s_id=" + id, null);
        cr.moveToFirst();

        while (!cr.isAfterLast()) {

            lat = cr.getString(cr.getColumnIndex("cmtaire"));
            cr.moveToNext();
        }
        cr.close();
        db.close();


        return lat;
    }


}
