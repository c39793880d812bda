/*
 * Attaches an AdListener to an AdView through FacebookAdsBridge.attachListener, reading the view
 * as the first argument and the listener as the second. It advances FacebookAdsBridge's static
 * counters modulo 128 around the call and returns null, so callers get no result value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.List;

public final class AdViewListenerFunction implements ResultMapper {
    public AdViewListenerFunction(FacebookAdsBridge facebookAdsBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        AdView adView = (AdView) list.get(0);
        AdListener adListener = (AdListener) list.get(1);
        FacebookAdsBridge.shadowCounter = (FacebookAdsBridge.stateCounter + 85) % 128;
        FacebookAdsBridge.attachListener(adView, adListener);
        int i = FacebookAdsBridge.stateCounter + 71;
        FacebookAdsBridge.shadowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }
}
