/*
 * Maps an ad holder list to the star-rating view of the NativeAppInstallAdView that
 * AdRegistry.lookup finds in it; the constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class StarRatingProvider implements ResultMapper {
    public StarRatingProvider(AdRegistry cabinet) {
    }

    @Override
    public final Object apply(List<Object> adHolder, CallContext callContext) {
        NativeAppInstallAdView item = (NativeAppInstallAdView) AdRegistry.lookup(NativeAppInstallAdView.class, adHolder);
        return item.getStarRatingView();
    }
}
