/*
 * Task that carries a handler and four values and, when run, forwards all four to the handler's
 * handleCall. TrackingListener.trackError builds it so the async delegate receives error calls off
 * the main thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class AsyncEventTask extends BaseTask {
    public final BridgeHandler handler;
    public final JSONObject payload;
    public final Object target;
    public final Object view;
    public final Object extra;

    public AsyncEventTask(BridgeHandler handler, JSONObject payload, Object target, Object view, Object extra) {
        this.handler = handler;
        this.payload = payload;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Arguments are passed in constructor order, so the field named target holds the second
        // value and view the third; the handler sees them as given.
        handler.handleCall(payload, target, view, extra);
    }
}
