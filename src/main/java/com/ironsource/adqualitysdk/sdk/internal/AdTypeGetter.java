/*
 * Result mapper that reads the first argument as an AppLovinAd and returns the AppLovinAdType its
 * getType reports; other argument types throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.List;

public final class AdTypeGetter implements ResultMapper {
    public AdTypeGetter(AdReadyChecker owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        AppLovinAdType type;
        type = ad.getType();
        return type;
    }
}
