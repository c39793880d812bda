/*
 * Relays the ad-closed and ad-displayed callbacks to whichever listener is registered on the
 * host's controller at that moment, and drops a callback when no listener is set.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

public final class AdListenerForwarder implements ISAdQualityAdListener {
    /**
     * The listener is looked up on each callback, so one registered after construction still
     * receives events.
     */
    public final SdkInitializer host;

    public AdListenerForwarder(SdkInitializer sdkInitializer) {
        this.host = sdkInitializer;
    }

    @Override
    public final void adClosed(String str, ISAdQualityAdType iSAdQualityAdType) {
        if (AdController.getListener(host.controller) != null) {
            AdController.getListener(host.controller).adClosed(str, iSAdQualityAdType);
        }
    }

    @Override
    public final void adDisplayed(String str, ISAdQualityAdType iSAdQualityAdType) {
        if (AdController.getListener(host.controller) != null) {
            AdController.getListener(host.controller).adDisplayed(str, iSAdQualityAdType);
        }
    }
}
