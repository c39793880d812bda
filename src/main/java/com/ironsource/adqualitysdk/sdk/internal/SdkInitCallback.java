package com.ironsource.adqualitysdk.sdk.internal;

/**
 * Task that reports a successful SDK initialization to the controller's init listener, if one is
 * set, and then drops the listener.
 */
public final class SdkInitCallback extends BaseTask {

    public final AdController controller;

    public SdkInitCallback(AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void execute() {
        AdController controller = this.controller;
        // With no listener registered this task does nothing at all.
        if (AdController.getInitListener(controller) != null) {
            AdController.getInitListener(controller).adQualitySdkInitSuccess();
            int n = AdController.flowCounter + 1;
            AdController.flowResidue = n % 128;
            int parity = n % 2;
            // The listener field is cleared after the success callback, so the controller stops
            // holding this listener once it has been notified.
            controller.initListener = null;
            if (parity == 0) {
                throw null;
            }
        }
    }
}
