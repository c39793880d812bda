/*
 * Resolves a UnifiedNativeAdView from the argument list through AdRegistry.execute, given the list
 * and that view class, and returns the view's star rating view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class StarRatingAdapter implements ResultMapper {
    public StarRatingAdapter(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        return ((UnifiedNativeAdView) AdRegistry.execute(new Object[]{list, UnifiedNativeAdView.class}, 460644750, -460644749,
                (int) System.currentTimeMillis())).getStarRatingView();
    }
}
