/*
 * A task that empties the reporter's handler map and then dispatches to each former handler,
 * passing that handler's identity hash code as the last argument. The handlers are copied into a
 * list before the map is cleared, so the loop still reaches every one of them after the map is
 * empty.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

public final class RegistryClearer extends BaseTask {

    public final EventReporter registry;

    public RegistryClearer(EventReporter registry) {
        this.registry = registry;
    }

    @Override
    public final void run() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<ActivityHolder> tempHandlers = new ArrayList<>(EventReporter.getHandlers(registry).values());
        EventReporter.getHandlers(registry).clear();
        Iterator<ActivityHolder> it = tempHandlers.iterator();
        while (it.hasNext()) {
            ActivityHolder lifecycleHandler = it.next();
            ActivityHolder.dispatch(new Object[]{lifecycleHandler}, -1935018397, 1935018403,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, lifecycleHandler)).intValue());
        }
    }
}
