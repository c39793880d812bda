/*
 * Forwards activity pause and resume callbacks to the AdQualityCore given at construction. Each
 * one is sent as an event key plus a JSON description of the activity, which
 * AdQualityCore.buildActivityJson builds.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityStateListener extends ActivityCallbacks {
    public final AdQualityCore core;

    public ActivityStateListener(AdQualityCore adQualityCore) {
        this.core = adQualityCore;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ActivityCallbacks
    public final void onActivityPaused(Activity activity) {
        this.core.handleMessage(EventKeys.activityPaused, AdQualityCore.buildActivityJson(this.core, activity));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ActivityCallbacks
    public final void onActivityResumed(Activity activity) {
        this.core.handleMessage(EventKeys.activityResumed, AdQualityCore.buildActivityJson(this.core, activity));
    }
}
