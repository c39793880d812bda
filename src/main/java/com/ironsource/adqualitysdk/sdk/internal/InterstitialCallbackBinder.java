/*
 * Takes an interstitial and its callback from the first two list elements, hands both to
 * OptinVideoHelper.bind and returns null; a list shorter than two throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

public final class InterstitialCallbackBinder implements ResultMapper {
    public InterstitialCallbackBinder(OptinVideoHelper optinVideoHelper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        OptinVideoHelper.bind((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
        return null;
    }
}
