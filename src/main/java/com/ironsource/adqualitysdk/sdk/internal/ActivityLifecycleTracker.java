/*
 * Drives a DeferredTask from activity lifecycle callbacks. A pause posts an ActivityPauseTask on
 * the task's handler to run after 500 ms. A create, start or resume inside that window removes
 * every pending callback and message on that handler, so switching between activities cancels the
 * pause task. A resume with the paused flag set clears the flag and tells the owner, when present,
 * which activity resumed.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.os.Bundle;

/**
 * A tracker subclass for tracking activity life cycle
 */

public final class ActivityLifecycleTracker extends ActivityCallbacks {

    public final DeferredTask session;

    /**
     * Create a new instance of {@link ActivityLifecycleTracker}
     *
     * @param sessionManager The object whose handler and listener are driven by the life cycle
     */
    public ActivityLifecycleTracker(DeferredTask sessionManager) {
        session = sessionManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        session.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        session.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DeferredTask session = this.session;
        if (session.paused) {

            // Clearing the flag before notifying means later resumes skip the owner until the flag
            // is set again.
            session.paused = false;
            ResumeListener owner = session.owner;
            if (owner != null) {
                owner.onResumed(activity);

            }

        }

        session.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DeferredTask session = this.session;
        session.handler.postDelayed(new ActivityPauseTask(session, activity), 500L);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
