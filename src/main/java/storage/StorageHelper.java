package storage;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import app.json.JsonDownloadTask;

import config.DecodeState;

/**
 * Downloads the data JSON (jSon_Fil_1.json) from the address the settings gave, then imports it.
 */
public final class StorageHelper {

    public static final String SUFFIX = "1";

    public void sync(Activity activity, SharedPreferences prefs, boolean showProgress) {
        DecodeState.dataUrl = prefs.getString("DataCmtUrl" + SUFFIX, "");
        new JsonDownloadTask(new DecodeState(activity, prefs, SUFFIX, showProgress))
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
