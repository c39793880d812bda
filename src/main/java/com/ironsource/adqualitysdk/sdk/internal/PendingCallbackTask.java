/*
 * Task that, when run, passes its session to the counter reached through owner.owner, so the
 * handling happens on the thread that executes the task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

/**
 * Hands the session to the owner's counter.
 */
public final class PendingCallbackTask extends BaseTask {
    public final ResponseHandler2 owner;
    public final EventKey session;

    public PendingCallbackTask(final ResponseHandler2 owner, final EventKey session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void execute() {
        owner.owner.counter.handle(session);
    }
}
