/*
 * Maps the AppLovinAd passed as the first argument to its AppLovinAdSize through
 * AdViewHelper.toSize, and updates AdViewHelper's shared static stateCounter-derived stateIndex
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.List;

public final class AppLovinSizeFunction implements ResultMapper {

    public AppLovinSizeFunction(AdViewHelper adViewHelper) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        // The first list element must be an AppLovinAd; any other type fails this cast with
        // ClassCastException before the size lookup.
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int counter = AdViewHelper.stateCounter + 119;
        AdViewHelper.stateIndex = counter % 128;
        if (counter % 2 != 0) {
            AdViewHelper.toSize(appLovinAd);
            throw null;
        }
        AppLovinAdSize size = AdViewHelper.toSize(appLovinAd);
        int check = AdViewHelper.stateCounter + 23;
        AdViewHelper.stateIndex = check % 128;
        if (check % 2 != 0) {
            int trap = 87 / 0;
        }
        return size;
    }
}
