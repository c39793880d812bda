/*
 * Relays an ad-hidden event by calling setHidden(true) on the controller that the SdkInitializer
 * holds. The controller is read at event time, not at construction, and AdController's static
 * counters are stepped modulo 128 first.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class AdVisibilityListener implements AdStateListener {
    public final SdkInitializer host;

    public AdVisibilityListener(SdkInitializer sdkInitializer) {
        this.host = sdkInitializer;
    }

    @Override
    public final void onAdHidden() {
        AdController adController = this.host.controller;
        int step = AdController.state + 95;
        AdController.nextState = step % 128;
        int parity = step % 2;
        adController.setHidden(true);
    }
}
