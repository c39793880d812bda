/*
 * Task that, when executed, forwards onActivityStarted for the held activity only if
 * ActivityHolder.matchActivity accepts it for the holder.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityStartNotifier extends BaseTask {
    public final ActivityHolder manager;
    public final Activity activity;

    public ActivityStartNotifier(ActivityHolder activityHolder, Activity activity) {
        this.manager = activityHolder;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Takes the listener from ActivityHolder.dispatch, casts it to ActivityListener, and
        // passes the current time truncated to int as the last argument.
        if (ActivityHolder.matchActivity(manager, activity)) {
            ((ActivityListener) ActivityHolder.dispatch(new Object[]{manager}, -396726367, 396726374, (int) System.currentTimeMillis()))
                    .onActivityStarted(activity);
        }
    }
}
