package testsupport;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.ActionHandler2;

import dataserver.DataServer;

import java.io.File;
import java.nio.file.Files;

/** What the list tests start from: the synced data and served database files. */
public final class SeriesData {

    /** Reads the lists' data (series count, shared series, addresses) as the splash screen does. */
    public static SharedPreferences sync(Context context) throws InterruptedException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        new ActionHandler2(context, prefs).fetchData();
        AppTest.waitFor("the data", () -> prefs.contains("url_Q_1"));
        return prefs;
    }

    /** Puts the server's database file name where a download would have put it. */
    public static void install(DataServer server, Context context, String name) throws Exception {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        Files.copy(server.databases.resolve(name), file.toPath());
    }
}
