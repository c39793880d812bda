/*
 * Maps a call's parameters to an ad id: the first parameter is taken as an AppLovinAd, and its id
 * comes from AdReadyChecker.getAdId and is returned as a boxed long.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AdIdGetter implements ResultMapper {

    public AdIdGetter(AdReadyChecker checker) {
    }

    @Override
    public final Object apply(List<Object> params, CallContext context) {
        // An empty list or a first parameter that is not an AppLovinAd throws
        // IndexOutOfBoundsException or ClassCastException.
        AppLovinAd ad = (AppLovinAd) params.get(0);
        int counter = AdReadyChecker.sequenceA + 51;
        AdReadyChecker.sequenceB = counter % 128;
        long result;
        if (counter % 2 == 0) {
            result = AdReadyChecker.getAdId(ad);
            int unused = 15 / 0;
        } else {
            result = AdReadyChecker.getAdId(ad);
        }
        return result;
    }
}
