/*
 * Links activity lifecycle callbacks to an EventController. A stop closes the controller. The next
 * pause sends an empty event if the controller's closed flag is set, and then clears that flag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

public final class ActivityStopHandler extends FrameListener {
    public final EventController controller;

    public ActivityStopHandler(EventController eventController) {
        this.controller = eventController;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.FrameListener
    public final void onActivityPaused(Activity activity) {
        EventController eventController = this.controller;
        // Throws NullPointerException here if the controller is null, before the flag is read.
        eventController.getClass();
        if (eventController.closed) {
            eventController.sendEmptyEvent();
        }
        // The flag is cleared on every pause, so one set of the flag yields at most one empty
        // event.
        eventController.closed = false;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.FrameListener
    public final void onActivityStopped(Activity activity) {
        this.controller.close();
    }
}
