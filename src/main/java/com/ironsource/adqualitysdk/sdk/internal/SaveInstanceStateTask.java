/*
 * Forwards an activity's save-instance-state callback to a listener obtained from ActivityHolder,
 * but only for the activity the holder matches. It also writes the holder's loaded flag into the
 * bundle under a key from ActivityHolder.dispatch, then marks the holder as having saved state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SaveInstanceStateTask extends BaseTask {
    public final ActivityHolder host;
    public final Activity activity;
    public final Bundle savedState;

    public SaveInstanceStateTask(final ActivityHolder host,
                                 final Activity activity,
                                 final Bundle savedState) {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void run() {
        // For any other activity the task does nothing and leaves the saved flag untouched.
        if (ActivityHolder.matchActivity(host, activity)) {
            final Application.ActivityLifecycleCallbacks listener = (ActivityListener) ActivityHolder.dispatch(new Object[]{host}, -396726367, 396726374, (int) System.currentTimeMillis());
            listener.onActivitySaveInstanceState(activity, savedState);
            // A null bundle skips the flag write, but the holder is still marked as saved.
            if (savedState != null) {
                savedState.putBoolean((String) ActivityHolder.dispatch(new Object[0], 719881778, -719881776, (int) System.currentTimeMillis()), ActivityHolder.isLoaded(host));
            }
            ActivityHolder.setInstanceStateSaved(host, true);
        }
    }
}
