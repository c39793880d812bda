/*
 * Holds one PayloadDispatcher call, a JSON payload and two arguments, as a BaseTask, and on
 * execute passes exactly those stored values to dispatch.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class DelayedCallTask extends BaseTask {
    public final PayloadDispatcher target;
    public final JSONObject payload;
    public final Object firstArg;
    public final Object secondArg;

    public DelayedCallTask(PayloadDispatcher dispatcher, JSONObject payload2, Object firstArgs, Object secondArgs) {
        this.target = dispatcher;
        this.payload = payload2;
        this.firstArg = firstArgs;
        this.secondArg = secondArgs;
    }

    @Override
    public final void execute() {
        this.target.dispatch(this.payload, this.firstArg, this.secondArg);
    }
}
