/*
 * Turns the first call argument, an AppLovinAd, into a String by passing it to
 * AdViewHelper.hookRegisterAutomaticCloseButtonImpression with two fixed integers and the current
 * time truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AppLovinAdResolver implements ResultMapper {
    public AppLovinAdResolver(final AdViewHelper target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return (String) AdViewHelper.hookRegisterAutomaticCloseButtonImpression(new Object[] { (AppLovinAd)args.get(0) }, 1251465883, -1251465881, (int)System.currentTimeMillis());
    }
}
