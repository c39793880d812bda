/*
 * Captures an event for later delivery: the constructor stores the core, event name and item list,
 * and run forwards them to AdQualityCore.handleEvent with both boolean flags false.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class DeferredEventTask extends ListTask {
    public final AdQualityCore owner;
    public final String name;
    public final List items;

    public DeferredEventTask(AdQualityCore core, String eventName, List eventItems) {
        owner = core;
        name = eventName;
        items = eventItems;
    }

    @Override
    public final void run() {
        List eventItems = this.items;
        AdQualityCore.handleEvent(owner, name, false, false, eventItems);
    }
}
