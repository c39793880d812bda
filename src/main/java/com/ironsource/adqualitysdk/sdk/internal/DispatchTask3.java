/*
 * A task that, when executed, passes the message fixed at construction to the owner's listener
 * through onResult.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class DispatchTask3 extends BaseTask {

    public final CallbackRunnable owner;
    public final String message;

    public DispatchTask3(CallbackRunnable primary, String secondary) {
        owner = primary;
        message = secondary;
    }

    @Override
    public final void execute() {
        owner.listener.onResult(message);
    }
}
