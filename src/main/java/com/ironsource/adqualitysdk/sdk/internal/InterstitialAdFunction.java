/*
 * Hands the Smaato InterstitialAdBase from the first argument to AdMarkupConverter.dispatch and
 * returns the reply as a String. The current millisecond time, cast to an int, is the last
 * dispatch argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdFunction implements ResultMapper {
    public InterstitialAdFunction(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return (String) AdMarkupConverter.dispatch(new Object[]{(InterstitialAdBase) list.get(0)}, 39597740, -39597728, (int) System.currentTimeMillis());
    }
}
