/*
 * Defers a value-carrying event: the constructor captures a JSON payload, a view and two more
 * objects, and run() passes them in that order to the EventDispatcher2's notifyEventWithValue.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class DeferredCallbackTask extends BaseTask {
    public final EventDispatcher2 delegate;
    public final Object extra;
    /**
     * Despite its name, this value is passed as the fourth argument when run() executes.
     */
    public final Object unused;
    public final Object view;
    public final JSONObject data;

    public DeferredCallbackTask(EventDispatcher2 eventDispatcher, JSONObject json, Object webView, Object obj, Object obj2) {
        super();
        this.delegate = eventDispatcher;
        this.data = json;
        this.view = webView;
        this.extra = obj;
        this.unused = obj2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void run() {
        this.delegate.notifyEventWithValue(this.data, this.view, this.extra, this.unused);
    }
}
