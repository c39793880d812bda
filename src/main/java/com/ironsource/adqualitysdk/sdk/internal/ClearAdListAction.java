/*
 * Task that empties the tracker's item list and then sets the reference to null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ClearAdListAction extends BaseTask {
    public final StateTracker holder;

    public ClearAdListAction(StateTracker stateTracker) {
        this.holder = stateTracker;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void run() {
        this.holder.items.clear();
        // After this, items is null, so a second run would throw NullPointerException on clear.
        this.holder.items = null;
    }
}
