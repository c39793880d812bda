/*
 * On each Choreographer frame callback it posts the wrapped BaseTask through
 * HandlerHelper.postToBackground and ignores the frame time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final BaseTask task;

    public FrameCallbackAdapter(BaseTask baseTask) {
        this.task = baseTask;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        HandlerHelper.postToBackground(this.task);
    }
}
