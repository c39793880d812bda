/*
 * Reacts to an activity being destroyed by posting a ConfigStringTask to a background handler. The
 * task receives this listener, and through it the stored RevenueReporter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityDestroyCallback extends FrameListener {
    public final RevenueReporter callback;

    public ActivityDestroyCallback(RevenueReporter revenueReporter) {
        this.callback = revenueReporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        HandlerHelper.postToBackground(new ConfigStringTask(this));
    }
}
