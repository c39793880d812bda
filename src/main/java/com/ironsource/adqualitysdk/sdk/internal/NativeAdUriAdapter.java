/*
 * Resolves a Uri for the native ad passed as the first argument by calling AdViewHelper.buildUri
 * with it. AdViewHelper's static counters are stepped modulo 128 before and after the call, and
 * whatever buildUri yields is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class NativeAdUriAdapter implements ResultMapper {
    public NativeAdUriAdapter(AdViewHelper adViewHelper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        AppLovinNativeAdImpl impl = (AppLovinNativeAdImpl) list.get(0);
        AdViewHelper.nextState = (AdViewHelper.state + 15) % 128;
        Uri uri = (Uri) AdViewHelper.buildUri(new Object[]{impl}, -2092356676, 2092356683, (int) System.currentTimeMillis());
        AdViewHelper.nextState = (AdViewHelper.state + 29) % 128;
        return uri;
    }
}
