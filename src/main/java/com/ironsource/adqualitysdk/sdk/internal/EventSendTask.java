/*
 * Deferred task that sends one named event. The dispatcher, the event name and the JSON parameters
 * are captured at construction. When execute runs, they are packed in that order into an array and
 * handed to AdEventDispatcher.send.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class EventSendTask extends BaseTask {
    public final AdEventDispatcher sender;
    public final String eventName;
    public final JSONObject customParams;

    public EventSendTask(AdEventDispatcher adEventDispatcher, String str, JSONObject jSONObject) {
        this.sender = adEventDispatcher;
        this.eventName = str;
        this.customParams = jSONObject;
    }

    @Override
    public final void execute() {
        String str = this.eventName;
        JSONObject jSONObject = this.customParams;
        AdEventDispatcher.send(new Object[]{this.sender, str, jSONObject}, -1519823128, 1519823129, (int) System.currentTimeMillis());
    }
}
