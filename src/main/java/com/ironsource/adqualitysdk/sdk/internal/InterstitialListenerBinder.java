/*
 * Registers the first call argument as the FairBid interstitial listener through
 * FairBidBridge.setInterstitialListener and returns null, because the call yields no value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialListenerBinder implements ResultMapper {
    public InterstitialListenerBinder(FairBidBridge target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        FairBidBridge.setInterstitialListener((InterstitialListener)args.get(0));
        return null;
    }
}
