package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

/**
 * A task that reports a stopped activity to the tracker
 */

public final class ActivityStopTask extends BaseTask  {

    public final ActivityTracker2 tracker;
    public final Activity activity;

    /**
     * Create a new instance of {@link ActivityStopTask}
     *
     * @param actTracker1 A tracker object which is used to track an activity
     * @param act An activity instance
     */
    public ActivityStopTask(ActivityTracker2 actTracker1, Activity act) {
        tracker = actTracker1;
        activity = act;
    }

    /**
     * Notifies the listener that the activity stopped and, if the activity is finishing, passes it on to the tracker
     */
    @Override
    public final void run() {
        ActivityTracker2 tracker = this.tracker;
        Activity activity = this.activity;
        if (ActivityTracker2.getActivity(tracker, activity)) {
            ((ActivityListener) ActivityTracker2.getWebView(new Object[]{tracker}, -396726367, 396726374,
                    (int) System.currentTimeMillis())).onActivityStopped(activity);
            if (ActivityTracker2.isResumed(tracker)) {
                int seed = ActivityTracker2.branchSeed;
                ActivityTracker2.branchState = (seed + 59) % 128;
                boolean suppressed = tracker.suppressed;
                ActivityTracker2.branchState = (seed + 9) % 128;
                if (!suppressed && activity.isFinishing()) {
                    tracker.loadUrl(activity);
                }
            }
        }
    }

}
