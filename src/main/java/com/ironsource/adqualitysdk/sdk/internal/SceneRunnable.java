/*
 * A network listener that removes itself from the NetworkReceiver of the owning task's
 * EventReporter2 when it runs. It then asks that reporter to send or queue the stored report
 * callback and result source.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class SceneRunnable implements NetworkListener {
    public final RequestTask2 owner;
    public final ReportCallback source;
    public final ResultSource target;

    public SceneRunnable(RequestTask2 requestTask2, ReportCallback reportCallback, ResultSource resultSource) {
        this.owner = requestTask2;
        this.source = reportCallback;
        this.target = resultSource;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.NetworkListener
    public final void run() {
        RequestTask2 requestTask2 = this.owner;
        ((NetworkReceiver) EventReporter2.dispatchLookup(new Object[]{requestTask2.loader}, -1058702368, 1058702368, (int) System.currentTimeMillis())).removeListener(this);
        EventReporter2 eventReporter2 = requestTask2.loader;
        // seed and cursor are static counters that the modulo keeps in 0..127, and they are
        // updated around the send.
        EventReporter2.seed = (EventReporter2.cursor + 99) % 128;
        eventReporter2.sendOrQueue(this.source, this.target);
        EventReporter2.cursor = (EventReporter2.seed + 21) % 128;
    }
}
