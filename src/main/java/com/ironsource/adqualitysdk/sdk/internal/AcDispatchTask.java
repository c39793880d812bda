/*
 * Executes by posting the ListTask given at construction to the background through
 * HandlerHelper.postToBackground.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class AcDispatchTask extends BaseTask {

    public final ListTask owner;

    public AcDispatchTask(ListTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ListTask task = owner;
        HandlerHelper.postToBackground(task);
    }
}
