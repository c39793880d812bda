/*
 * Handles the end of a report request for a PriorityEventDispatcher: both outcomes call
 * EventController.updateBusy on the dispatcher's host, and only success also marks that host
 * inactive.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class CallbackAdapter
        implements ReportCallback {

    public final PriorityEventDispatcher owner;

    public CallbackAdapter(PriorityEventDispatcher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onComplete(HttpResponse response) {
        PriorityEventDispatcher owner = this.owner;
        EventController.updateBusy(owner.host);
        // The modulo keeps sequenceB in 0..127; for example, a sequenceA of 100 gives 139 % 128 =
        // 11.
        EventController.sequenceB = (EventController.sequenceA + 39) % 128;
        owner.host.setActive(false);
        EventController.sequenceB = (EventController.sequenceA + 59) % 128;
    }

    @Override
    public final void onError(HttpResponse response, String error) {
        EventController.updateBusy(owner.host);
    }
}
