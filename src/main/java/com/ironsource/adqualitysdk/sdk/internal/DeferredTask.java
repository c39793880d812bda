/*
 * Pairs a main-thread Handler with an ActivityLifecycleTracker that it registers with
 * ActivityHolder at construction. cancel clears every pending callback and message on that
 * handler, then unregisters the tracker and nulls the field so a later cancel skips the
 * unregister.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;

public final class DeferredTask {

    public final ActivityCallbacks2 owner;
    public final Handler handler;

    public boolean paused = false;
    public ActivityLifecycleTracker callback;

    public DeferredTask(ActivityCallbacks2 owner) {
        this.owner = owner;
        handler = new Handler(Looper.getMainLooper());

        callback = new ActivityLifecycleTracker(this);
        ActivityHolder.getInstance().register(callback);

    }

    public final void cancel(){
        handler.removeCallbacksAndMessages(null);
        if (callback != null) {
            ActivityHolder.getInstance().unregister(callback);
            callback = null;
        }
    }
}
