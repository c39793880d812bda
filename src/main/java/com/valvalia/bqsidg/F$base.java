package com.valvalia.bqsidg;

import android.content.Context;
import android.preference.PreferenceManager;

import app.core.ActionHandler2;

/**
 * The older screens' fetch of the remote settings they read, through the settings client as
 * ActionHandler2 reads it into the default preferences: the series ("quiz_count", "url_Q_N",
 * "size_Q_N"), their unpack key "dect" and the explanations link "cmtlink" are in the data node,
 * the videos ("youtube_count", "name_y_N", "url_Y_N") in the settings node. The values arrive
 * later, on the main thread.
 */
public class F$base {

    private final ActionHandler2 sync;
    private long linkAsked;

    public F$base(Context context) {
        sync = new ActionHandler2(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    public void getdect() {
        sync.fetchData();
    }

    public void getQuiz() {
        sync.fetchData();
    }

    public void getlinkyoutube() {
        sync.fetchSettings();
    }

    /** GetCommant asks for "cmtlink" from a background thread when the series list is built: one read a second at most. */
    public synchronized void getLink() {
        long now = System.currentTimeMillis();
        if (now - linkAsked >= 1000) {
            linkAsked = now;
            sync.fetchData();
        }
    }
}
