/*
 * Delivers one JSON event to every listener in a stored list, in list order, when the task
 * executes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class EventDispatchTask3 extends BaseTask {
    public final List listeners;
    public final JSONObject eventData;

    public EventDispatchTask3(ArrayList listeners, JSONObject eventData) {
        this.listeners = listeners;
        this.eventData = eventData;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            // The cast means a non-EventListener2 element throws ClassCastException, and any
            // exception here stops delivery to the remaining listeners.
            EventListener2 listener = (EventListener2) it.next();
            listener.onEventReceived(eventData);
        }
    }
}
