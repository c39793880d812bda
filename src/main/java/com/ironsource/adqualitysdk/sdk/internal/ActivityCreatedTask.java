/*
 * Task that replays an activity-created event into ActivityTracker2 and restores its loaded flag
 * from saved state. It acts only when matchActivity accepts the activity. When it does, it passes
 * onActivityCreated to a listener obtained through dispatch and then clears the loaded state. If a
 * bundle exists, it reads a boolean from it and marks the tracker's state as restored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedTask extends BaseTask {
    public final Activity activity;
    public final Bundle bundle;
    public final ActivityTracker2 tracker;

    public ActivityCreatedTask(ActivityTracker2 activityTracker, Activity activity, Bundle bundle) {
        this.tracker = activityTracker;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        if (ActivityTracker2.matchActivity(this.tracker, this.activity)) {
            ((ActivityLifecycleListener) ActivityTracker2.dispatch(new Object[]{this.tracker}, -396726367, 396726374, (int) System.currentTimeMillis())).onActivityCreated(this.activity, this.bundle);
            ((Boolean) ActivityTracker2.dispatch(new Object[]{this.tracker}, 749338495, -749338491, (int) System.currentTimeMillis())).booleanValue();
            // Loaded is cleared before the bundle is read, so a missing bundle or a false saved
            // value leaves it off.
            ActivityTracker2.dispatchSetLoaded(this.tracker, false);
            if (this.bundle != null) {
                // The key comes from dispatch; Bundle.getBoolean returns false when that key is
                // absent.
                boolean loaded = this.bundle.getBoolean((String) ActivityTracker2.dispatch(new Object[0], 719881778, -719881776, (int) System.currentTimeMillis()));
                int counter = ActivityTracker2.flowCounter;
                ActivityTracker2.flowState = (counter + 51) % 128;
                this.tracker.loaded = loaded;
                ActivityTracker2.flowState = (counter + 89) % 128;
                // Only a true saved value turns loaded back on through dispatchSetLoaded.
                if (ActivityTracker2.isLoaded(this.tracker)) {
                    ActivityTracker2.dispatchSetLoaded(this.tracker, true);
                }
                int next = ActivityTracker2.flowState + 95;
                ActivityTracker2.flowCounter = next % 128;
                int parity = next % 2;
                this.tracker.stateRestored = true;
                if (parity == 0) {
                    int result = 15 / 0;
                }
                return;
            }
            // With no bundle the field is reset to false and stateRestored is left untouched.
            int counter = ActivityTracker2.flowCounter;
            ActivityTracker2.flowState = (counter + 51) % 128;
            this.tracker.loaded = false;
            ActivityTracker2.flowState = (counter + 89) % 128;
        }
    }
}
