/*
 * Reports a failed initialisation. When run executes and the AdManager has a callback, it passes
 * the stored error and message to adQualitySdkInitFailed and then clears adManager.pending. With
 * no callback nothing happens and pending is left as it is.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

public final class InitFailedTask extends com.ironsource.adqualitysdk.sdk.internal.BaseTask {
    public final com.ironsource.adqualitysdk.sdk.internal.AdManager adManager;
    public final ISAdQualityInitError initError;
    public final String message;

    public InitFailedTask(com.ironsource.adqualitysdk.sdk.internal.AdManager adManager, ISAdQualityInitError initError, String message) {
        this.adManager = adManager;
        this.initError = initError;
        this.message = message;
    }


    @Override
    public final void run() {
        com.ironsource.adqualitysdk.sdk.internal.AdManager adManager = this.adManager;
        if (com.ironsource.adqualitysdk.sdk.internal.AdManager.getCallback(adManager) != null) {
            com.ironsource.adqualitysdk.sdk.internal.AdManager.getCallback(adManager).adQualitySdkInitFailed(this.initError, message);
            int step = com.ironsource.adqualitysdk.sdk.internal.AdManager.callbackCounter + 1;
            com.ironsource.adqualitysdk.sdk.internal.AdManager.callbackState = step % 128;
            int parity = step % 2;
            // pending is cleared only after the callback has been notified.
            adManager.pending = null;
            if (parity == 0) {
                throw null;
            }
        }
    }
}
