/*
 * Result mapper that passes the AppLovinAd in its first argument to AdViewHelper.handleVast and
 * returns its outcome as a Boolean.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class BooleanAdFunction implements ResultMapper {

    public BooleanAdFunction(AdViewHelper owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        AppLovinAd appLovinAd = (AppLovinAd) args.get(0);
        char[] table = AdViewHelper.charTable;
        // The outcome is cast to Boolean and unboxed, so a null outcome throws
        // NullPointerException and a non-Boolean one ClassCastException.
        return Boolean.valueOf(((Boolean) AdViewHelper.handleVast(new Object[]{appLovinAd}, 1949115108, -1949115107,
                (int) System.currentTimeMillis())).booleanValue());
    }
}
