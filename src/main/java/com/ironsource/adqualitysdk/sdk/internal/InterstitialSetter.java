/*
 * Forwards a call's first two parameters to AdcomDisplayUtils.setListener, as a BidMachine
 * InterstitialAd and its InterstitialListener, and returns null because the call has no result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class InterstitialSetter implements ResultMapper {

    public InterstitialSetter(AdcomDisplayUtils display) {
    }

    @Override
    public final Object apply(List<Object> params, CallContext context) {
        AdcomDisplayUtils.setListener(
                (InterstitialAd) params.get(0),
                (InterstitialListener) params.get(1)
        );
        return null;
    }
}
