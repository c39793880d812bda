/*
 * Result mapper that passes a SABannerAd (first element) and an SAInterface (second element) to
 * SABannerBinder.initBanner.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

public final class BannerInitializer implements ResultMapper {
    public BannerInitializer(SABannerBinder sABannerBinder) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        SABannerBinder.initBanner((SABannerAd) list.get(0), (SAInterface) list.get(1));
        // The mapped call returns nothing, so null is the result.
        return null;
    }
}
