/*
 * RelativeLayout that passes every intercepted touch event to ViewAttachTracker, then returns the
 * default decision. Observing touches therefore does not change which events the children receive.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {

    public final ViewAttachTracker touchHandler;

    public TouchInterceptLayout(ViewAttachTracker touchHandler, Context context) {
        super(context);
        this.touchHandler = touchHandler;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewAttachTracker.forwardTouchEvent(this.touchHandler, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
