/*
 * Task that, when run, hands the JSON event captured at construction to the onEventGenerated
 * callback held by the given JsonPayloadTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public final class EventDispatchTask2 extends BaseTask {
    public final JsonPayloadTask task;
    public final JSONObject event;

    public EventDispatchTask2(JsonPayloadTask jsonPayloadTask, JSONObject jSONObject) {
        this.task = jsonPayloadTask;
        this.event = jSONObject;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The callback is read from the task at execution time, not at construction.
        this.task.callback.onEventGenerated(this.event);
    }
}
