/*
 * Resolves where a named database file lives, and can delete it. All three static helpers make the
 * same choice from the boolean preference "methode_stock", which defaults to true when unset. True
 * uses Context.getDatabasePath; false joins the files directory path, a slash and the name.
 */
package app.version;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashSet;

/**
 * Locates the app's downloaded database files: preference "methode_stock" picks the databases
 * folder (true) or the files folder (false).
 */
public class CalendarItemStyle {
    public static volatile CalendarItemStyle instance;
    public static CalendarItemStyle cached;
    public int styleMode;

    public CalendarItemStyle(int mode, boolean enable) {
        this.styleMode = mode;
    }

    public CalendarItemStyle(int mode) {
        this.styleMode = mode;

        switch (mode) {
            case 16:
                this.styleMode = 16;
                return;
            default:
                new HashSet<>();
                return;
        }
    }

    /**
     * File.delete reports a missing or undeletable file by returning false, and that result is not
     * checked. Only thrown exceptions, such as SecurityException, reach the catch, where they are
     * printed.
     */
    public static void deleteDatabaseFile(Context context, SharedPreferences prefs, String dbName) {
        File normalDbFile;
        if (prefs.getBoolean("methode_stock", true)) {
            normalDbFile = context.getDatabasePath(dbName);
        } else {
            normalDbFile = new File(context.getFilesDir().getPath() + "/" + dbName);
        }
        try {
            normalDbFile.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only builds the File; nothing is created or checked on disk. Example: with the preference
     * false and name "a.db", the result is the files directory path followed by "/a.db".
     */
    public static File getDatabaseFile(Context context, SharedPreferences prefs, String dbName) {
        File normalDbFile;
        if (prefs.getBoolean("methode_stock", true)) {
            normalDbFile = context.getDatabasePath(dbName);
        } else {
            normalDbFile = new File(context.getFilesDir().getPath() + "/" + dbName);
        }

        return normalDbFile;
    }

    /**
     * Gives the same location as getDatabaseFile, but as a string. Its branch must stay in step
     * with the two methods above, or they will disagree about where the file is.
     */
    public static String getDatabaseFilePath(Context context, SharedPreferences prefs, String dbName) {
        return (prefs.getBoolean("methode_stock", true) ?
                context.getDatabasePath(dbName).getPath() : (context.getFilesDir().getPath() + "/" +
                dbName));
    }
}
