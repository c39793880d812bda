/*
 * Captures a dispatcher, a JSON payload and two arguments when it is created. When run is called
 * it passes all of them unchanged to EventDispatcher2.dispatch, so the dispatch happens when the
 * task runs rather than when it is built.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class CallbackTask extends BaseTask {
    public final EventDispatcher2 dispatcher;
    public final Object secondArg;
    public final JSONObject json;
    public final Object firstArg;

    public CallbackTask(EventDispatcher2 eventDispatcher2, JSONObject jSONObject, Object obj, Object obj2) {
        this.dispatcher = eventDispatcher2;
        this.json = jSONObject;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.json, this.firstArg, this.secondArg);
    }
}
