/*
 * Asks AdViewHelper.dispatchAdReady about the AppLovinAd in the first argument and returns the
 * Boolean it yields, advancing the shared slotB counter from slotA before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class IsAdReadyHandler implements ResultMapper {
    public IsAdReadyHandler(AdViewHelper adViewHelper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        AppLovinAd ad = (AppLovinAd) args.get(0);
        int i = AdViewHelper.slotA + 57;
        AdViewHelper.slotB = i % 128;
        Boolean adReady = (Boolean) AdViewHelper.dispatchAdReady(new Object[]{ad}, 2089290401, -2089290397, (int) System.currentTimeMillis());
        // Unboxing here makes a null result fail with NullPointerException before anything is
        // returned.
        adReady.booleanValue();
        int i2 = AdViewHelper.slotA + 79;
        AdViewHelper.slotB = i2 % 128;
        return adReady;
    }
}
