/*
 * Drains the owner's pending Runnable list: it copies and clears the list under a lock, then runs
 * each copied task outside the lock.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;
import java.util.List;

public final class PendingTaskFlusher implements ThrowingAction {
    public final EventTracker2 owner;

    public PendingTaskFlusher(EventTracker2 eventTracker2) {
        this.owner = eventTracker2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ThrowingAction
    public final void applyNoThrows() {
        List<Runnable> queuedTasks;
        // The lock is this flusher instance, and the snapshot is taken before any task runs.
        synchronized (this) {
            queuedTasks = new ArrayList<>(EventTracker2.getPendingTasks(this.owner));
            EventTracker2.getPendingTasks(this.owner).clear();
        }
        // Tasks queued while these run go into the owner's emptied list and are not run in this
        // pass.
        for (Runnable queuedTask : queuedTasks) {
            queuedTask.run();
        }
    }
}
