/*
 * Task that reports a load for one activity. It calls AdQualityCore.dispatchLoad with the
 * tracker's reporter, the stored key, two false flags and a list holding only that activity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

import java.util.Collections;

public final class ActivityDispatchTask extends BaseTask {
    public final String key;
    public final Activity activity;
    public final ActivityEventTracker2 tracker;

    public ActivityDispatchTask(ActivityEventTracker2 activityEventTracker, String str, Activity activity) {
        this.tracker = activityEventTracker;
        this.key = str;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Collections.singletonList gives an immutable one-element list, so dispatchLoad must not
        // add to it.
        AdQualityCore.dispatchLoad(this.tracker.reporter, this.key, false, false, Collections.singletonList(this.activity));
    }
}
