/*
 * A task that removes itself from the pending task collection of the session manager's reporter,
 * then dispatches a send with the manager, the segmented text and the completion listener. Removal
 * comes first, so the task is no longer pending when the send runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReleaseTask4 implements Runnable {

    public final RequestTask session;

    public final CompletionListener config;

    public final SegmentedText listener;

    public ReleaseTask4(RequestTask session, SegmentedText listener, CompletionListener config) {
        this.session = session;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void run() {
        RequestTask session = this.session;
        EventTracker2.getReporter(session.manager).pendingTasks().remove(this);
        EventTracker2.dispatchSend(new Object[]{session.manager, listener, config}, -1656317651, 1656317651, (int) System.currentTimeMillis());
    }
}
