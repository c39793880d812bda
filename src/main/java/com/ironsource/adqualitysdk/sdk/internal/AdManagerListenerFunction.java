package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerListenerFunction implements AdFunction {
    public AdManagerListenerFunction(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.AdFunction
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((AdManagerAdView) AdRegistry.extractReceiver(AdManagerAdView.class, list)).getAdListener();
    }
}
