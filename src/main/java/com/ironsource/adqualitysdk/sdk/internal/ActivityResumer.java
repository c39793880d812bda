/*
 * A task that forwards an activity-resumed callback for its activity to a listener obtained from
 * its holder, but only while the holder still matches that activity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityResumer extends BaseTask {

    public final Activity activity;

    public final ActivityHolder owner;

    public ActivityResumer(ActivityHolder owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (ActivityHolder.matchActivity(owner, activity)) {
            ((ActivityListener) ActivityHolder.dispatch(new Object[]{owner}, -396726367, 396726374, (int) System.currentTimeMillis())).onActivityResumed(activity);
        }
    }
}
