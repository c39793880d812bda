/*
 * When run, shuts down the loader held by the given RuntimeInitializer; the task keeps no other
 * state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ShutdownTask extends BaseTask {
    public final RuntimeInitializer host;

    public ShutdownTask(final RuntimeInitializer owner) {
        host = owner;
    }

    @Override
    public final void run() {
        host.loader.shutdown();
    }
}
