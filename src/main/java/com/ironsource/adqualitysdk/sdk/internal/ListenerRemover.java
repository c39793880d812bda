/*
 * A task that, when run, removes one pending item from its cache cleaner's pending collection. The
 * owner and the item are fixed when it is built.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ListenerRemover extends BaseTask {

    public final PendingItem listener;

    public final CacheCleaner owner;

    public ListenerRemover(CacheCleaner owner, PendingItem listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        CacheCleaner.getPending(owner).remove(listener);
    }
}
