/*
 * When run as a BaseTask, delivers a connector event to the ConnectorState that a StateTracker's
 * items map holds under an ad id.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.HashMap;

public final class NotifyAdTask
        extends BaseTask {

    public final StateTracker owner;
    public final String adId;
    public final ConnectorState.ConnectorEventType event;

    public NotifyAdTask(StateTracker owner, String adId, ConnectorState.ConnectorEventType event) {
        super();
        this.owner = owner;
        this.adId = adId;
        this.event = event;
    }

    @Override
    public final void run() {
        StateTracker owner = this.owner;
        String adId = this.adId;
        HashMap items = owner.items;
        ConnectorState state;
        // A null map and a missing id both lead to no action, so events for unknown ads are
        // dropped without error.
        if (items != null) {
            state = (ConnectorState) items.get(adId);
        } else {
            state = null;
        }
        if (state != null) {
            state.onEvent(event);
        }
    }
}
