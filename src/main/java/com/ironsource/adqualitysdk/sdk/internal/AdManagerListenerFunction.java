/*
 * Maps a call's argument list to the ad listener of an AdManagerAdView, which
 * AdRegistry.extractReceiver picks out of the list by its class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerListenerFunction implements ResultMapper {
    public AdManagerListenerFunction(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((AdManagerAdView) AdRegistry.extractReceiver(AdManagerAdView.class, list)).getAdListener();
    }
}
