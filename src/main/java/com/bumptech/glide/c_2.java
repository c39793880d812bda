package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

/**
 * The app's session store (R8 placed it in Glide's package): what the JSON import reads, that is
 * the JSON text (g), the JSON file's path (h), the context (i) and the preference editor it writes
 * to (j); plus small helpers.
 */
public final class c_2 {

    public static String g;
    public static String h;
    public static Context i;
    public static SharedPreferences.Editor j;

    /** Points the store at this screen: its context, its preferences and the data JSON file. */
    public static void h(Activity activity) {
        i = activity;
        j = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        h = activity.getFilesDir().getPath() + "/jSon_Fil_1.json";
    }

    /** The ironSource app key, which the settings deliver. */
    public static String x(SharedPreferences prefs) {
        return prefs.getString("IronSource_AppKey", "");
    }

    public static boolean r(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
