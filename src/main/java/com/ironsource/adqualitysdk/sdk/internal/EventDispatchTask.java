/*
 * Task that, when run, hands its stored JSON event to the onEventGenerated callback of the owning
 * send action; the constructor captures both, and execute makes that single call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public final class EventDispatchTask extends BaseTask {
    public final JSONObject event;
    public final JsonSendAction owner;

    public EventDispatchTask(JsonSendAction jsonSendAction, JSONObject jSONObject) {
        this.owner = jsonSendAction;
        this.event = jSONObject;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.owner.callback.onEventGenerated(this.event);
    }
}
