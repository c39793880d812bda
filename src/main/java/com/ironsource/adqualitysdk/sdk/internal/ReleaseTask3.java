/*
 * Calls release on the AdStateListener given at construction when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReleaseTask3 extends com.ironsource.adqualitysdk.sdk.internal.BaseTask {

    public final AdStateListener owner;

    public ReleaseTask3(AdStateListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.release();
    }
}
