/*
 * Task that calls TaskManager.processPendingConnectors with the manager, context, trackers and
 * completion callback held by its ReadyCheckTask's owner.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvokeAction extends BaseTask {
    public final ReadyCheckTask source;

    public ReflectiveInvokeAction(ReadyCheckTask readyCheckTask) {
        this.source = readyCheckTask;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void run() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The owner's fields are read when run executes, not at construction. Reflection
        // exceptions from the call pass straight to the caller.
        TaskManager.processPendingConnectors(this.source.owner.manager, this.source.owner.context, this.source.owner.trackers, this.source.owner.onDone);
    }
}
