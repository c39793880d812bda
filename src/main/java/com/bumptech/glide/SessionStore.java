package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's session store (R8 placed it in Glide's package): what the JSON import reads, that is
 * the JSON text, the JSON file's path, the application context (so no screen is held after it
 * closes) and the preference editor it writes to; plus the ironSource app key.
 */
public final class SessionStore {

    public static String jsonText;
    public static String jsonPath;
    public static Context context;
    public static SharedPreferences.Editor editor;

    /** Points the store at this screen: its context, its preferences and the data JSON file. */
    public static void init(Activity activity) {
        context = activity.getApplicationContext();
        editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        jsonPath = activity.getFilesDir().getPath() + "/jSon_Fil_1.json";
    }

    /** The ironSource app key, which the settings deliver. */
    public static String ironSourceAppKey(SharedPreferences prefs) {
        return prefs.getString("IronSource_AppKey", "");
    }
}
