/*
 * Task that only stores a listener callback in a public field; running it does nothing, so the
 * callback is used only by code that reads the field.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class TokenRunnable extends BaseTask {
    
    public final CallbackHolder.ListenerCallback callback;

    public TokenRunnable(CallbackHolder.ListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Nothing to run.
    }
}
