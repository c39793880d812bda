/*
 * Maps the first element of a reflected argument list, cast to a Smaato InterstitialAdBase, to
 * AdMarkupConverter.convertInterstitialAd's result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdConverter implements ResultMapper {

    
    /**
     * The converter argument is ignored, because the conversion is a static call.
     */
    public InterstitialAdConverter(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> argsList, CallContext context) {
        // An empty list throws IndexOutOfBoundsException, and another type throws
        // ClassCastException.
        final InterstitialAdBase interstitialAd = (InterstitialAdBase) argsList.get(0);
        return AdMarkupConverter.convertInterstitialAd(interstitialAd);
    }
}
