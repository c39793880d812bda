/*
 * Forwards a pause of the given activity to the ActivityListener that ActivityHolder.dispatch
 * returns for the owner, but only when ActivityHolder.matchActivity accepts that activity for the
 * owner.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class PauseActivityTask
        extends BaseTask {

    public final ActivityHolder owner;
    public final Activity activity;

    public PauseActivityTask(ActivityHolder owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityHolder owner = this.owner;
        Activity activity = this.activity;
        // Activities that do not match are ignored.
        if (ActivityHolder.matchActivity(owner, activity)) {
            ((ActivityListener) ActivityHolder.dispatch(new Object[]{owner}, -396726367, 396726374, (int) System.currentTimeMillis())).onActivityPaused(activity);
        }
    }
}
