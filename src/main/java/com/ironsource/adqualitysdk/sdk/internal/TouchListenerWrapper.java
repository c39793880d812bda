/*
 * Touch callback that queues each event as a TouchEventTask, built from itself, the tracker, the
 * view and the event, through HandlerHelper.runOffMainThread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListenerWrapper implements TouchTracker.ViewCallback {
    public final TouchTracker.ViewCallback delegate;

    public TouchListenerWrapper(TouchTracker.ViewCallback viewCallback) {
        this.delegate = viewCallback;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.TouchTracker.ViewCallback
    public final boolean onTouch(TouchTracker tracker, View view, MotionEvent event) {
        HandlerHelper.runOffMainThread(new TouchEventTask(this, tracker, view, event));
        // Always returns false without waiting for the queued task, so the touch is never reported
        // as consumed.
        return false;
    }
}
