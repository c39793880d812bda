/*
 * A BaseTask that, when run, reports a named event with its items to an
 * ActivityLifecycleDispatcher, updating the dispatcher's shared sequence counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class FieldCallTask extends BaseTask {
    public final ActivityLifecycleDispatcher owner;
    public final String name;
    public final List items;

    public FieldCallTask(
            final ActivityLifecycleDispatcher owner,
            final String name,
            final List items) {
        this.owner = owner;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void run() {
        // The third trackEvent argument is whether sequenceTail + 13 is odd; for example, a tail
        // of 2 gives 15, so it is true and the head becomes 15.
        int next = ActivityLifecycleDispatcher.sequenceTail + 13;
        ActivityLifecycleDispatcher.sequenceHead = next % 128;
        owner.trackEvent(name, items, next % 2 != 0);
        int after = ActivityLifecycleDispatcher.sequenceHead + 115;
        ActivityLifecycleDispatcher.sequenceTail = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
