/*
 * Returns the advertiser view of the UnifiedNativeAdView that AdRegistry.findInList picks from the
 * argument list; the constructor argument and adContext are not used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedAdvertiserViewResolver implements ResultMapper {

    public UnifiedAdvertiserViewResolver(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext adContext) {
        return ((UnifiedNativeAdView) AdRegistry.findInList(UnifiedNativeAdView.class, objects)).getAdvertiserView();
    }
}
