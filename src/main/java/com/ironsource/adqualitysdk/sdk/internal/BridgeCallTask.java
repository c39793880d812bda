/*
 * Defers a bridge call: the handler, JSON payload, web view, extra value and view are fixed at
 * construction, and running the task passes all five unchanged to the handler's
 * sendEventFWithView.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class BridgeCallTask extends BaseTask {
    
    public final BridgeHandler handler;

    public final JSONObject json;

    public final Object webView;

    public final Object extra;
    
    public final Object view;

    public BridgeCallTask(BridgeHandler handler, JSONObject json, Object webView, Object extra, Object view) {
        this.handler = handler;
        this.json = json;
        this.webView = webView;
        this.extra = extra;
        this.view = view;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object view = this.view;
        this.handler.sendEventFWithView(this.json, this.webView, extra, view);
    }
}
