/*
 * Task that, on run, asks ActivityHolder.matchActivity whether the stored holder and activity
 * match and, only if they do, gets the holder's listener and calls onActivity with that activity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityShowTask extends BaseTask {
    public final ActivityHolder adUnit;
    public final Activity activity;

    public ActivityShowTask(ActivityHolder adUnit, Activity activity) {
        this.adUnit = adUnit;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // When there is no match, run returns without fetching any listener.
        if (ActivityHolder.matchActivity(adUnit, activity)) {
            ActivityListener listener = (ActivityListener) ActivityHolder.getListener(new Object[]{adUnit}, -396726367,
                    396726374, (int) System.currentTimeMillis());
            listener.onActivity(activity);
        }
    }
}
