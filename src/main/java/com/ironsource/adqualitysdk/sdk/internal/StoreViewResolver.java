/*
 * Returns the store view of a Google unified native ad view, found among the call arguments by the
 * registry's class-based lookup.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class StoreViewResolver implements ResultMapper {
    public StoreViewResolver(AdRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) AdRegistry.findInstance(UnifiedNativeAdView.class, args);
        return adView.getStoreView();
    }
}
