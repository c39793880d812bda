/*
 * A task that, when run, looks up the ConnectorState stored under key in the tracker's items. If
 * one exists, it passes that state with the event type and the state's identity hash code to
 * ConnectorState.dispatch. A null items map, or a missing or null entry, makes the run do nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class ObjectNotifyTask extends BaseTask {

    public final StateTracker holder;
    public final String key;
    public final ConnectorState.EventType listener;

    public ObjectNotifyTask(StateTracker holderRef, String keyRef, ConnectorState.EventType listenerRef) {
        holder = holderRef;
        key = keyRef;
        listener = listenerRef;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StateTracker tracker = holder;
        String statusKey = key;
        ConnectorState status = tracker.items != null ? (ConnectorState) tracker.items.get(statusKey) : null;
        if (status != null) {
            Object instanceRef = status;
            // The identity hash code is obtained through reflection on System.identityHashCode.
            // Reflection failures propagate as the checked exceptions declared on execute.
            ConnectorState.dispatch(new Object[]{instanceRef, listener}, -1290296061, 1290296062,
                    (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, instanceRef));
        }
    }
}
