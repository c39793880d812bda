/*
 * Receives the SDK's init outcome and passes it to the AdController held by the initializer. A
 * failure is reported directly with its error and message. A success posts an SdkInitCallback to
 * run on the main thread, while AdController's shared counters advance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class SdkInitListener implements ISAdQualityInitListener {
    public final SdkInitializer initializer;

    public SdkInitListener(SdkInitializer sdkInitializer) {
        this.initializer = sdkInitializer;
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError iSAdQualityInitError, String str) {
        AdController.reportInitFailure(this.initializer.controller, iSAdQualityInitError, str);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        // The controller is read from the initializer when the callback fires, so it reflects
        // whatever the initializer holds at that moment.
        AdController adController = this.initializer.controller;
        int trunc = AdController.stateIndex + 37;
        AdController.stateNext = trunc % 128;
        int parity = trunc % 2;
        if (parity == 0) {
            // In both parity branches the callback is posted to the main thread before the
            // counters move.
            TaskRunner.runOnMainThread(new SdkInitCallback(adController));
            AdController.stateIndex = (AdController.stateNext + 109) % 128;
            throw null;
        }
        TaskRunner.runOnMainThread(new SdkInitCallback(adController));
        AdController.stateNext = ((AdController.stateIndex = (AdController.stateNext + 109) % 128) + 31) % 128;
    }
}
