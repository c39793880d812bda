/*
 * Reacts to activity start and stop by handing a new task, built around this adapter and so its
 * FlushRunnable host, to HandlerHelper.runOffMainThread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityLifecycleAdapter
        extends ActivityCallbacks {

    public final FlushRunnable host;

    public ActivityLifecycleAdapter(FlushRunnable host) {
        super();
        this.host = host;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        HandlerHelper.runOffMainThread(new NotifyTask(this));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        HandlerHelper.runOffMainThread(new TaskRunnerAdapter(this));
    }
}
