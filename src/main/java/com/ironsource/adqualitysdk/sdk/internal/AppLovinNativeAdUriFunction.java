/*
 * Resolves a Uri for the AppLovinNativeAdImpl given as the first argument by delegating to
 * AdReadyChecker.dispatch. The static counters on AdReadyChecker are advanced modulo 128 before
 * and after the call, and the Uri is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class AppLovinNativeAdUriFunction implements ResultMapper {
    public AppLovinNativeAdUriFunction(AdReadyChecker adReadyChecker) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) list.get(0);
        AdReadyChecker.shadowCounter = (AdReadyChecker.stateCounter + 111) % 128;
        // The cast throws ClassCastException if dispatch hands back anything other than a Uri or
        // null.
        Uri uri = (Uri) AdReadyChecker.dispatch(new Object[]{appLovinNativeAdImpl}, -1580701935, 1580701940, (int) System.currentTimeMillis());
        int i = AdReadyChecker.stateCounter + 81;
        AdReadyChecker.shadowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return uri;
    }
}
