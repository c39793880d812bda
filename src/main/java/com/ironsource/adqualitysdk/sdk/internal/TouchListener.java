/*
 * A touch callback that forwards every event to its ViewAttachTracker and returns true, which
 * reports each touch as handled; the interceptor and view arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements TouchInterceptor.ViewCallback {

    public final ViewAttachTracker owner;

    public TouchListener(ViewAttachTracker attachTracker) {
        owner = attachTracker;
    }

    @Override
    public final boolean onTouch(TouchInterceptor interceptor, View view, MotionEvent event) {
        ViewAttachTracker.forwardTouchEvent(owner, event);
        return true;
    }
}
