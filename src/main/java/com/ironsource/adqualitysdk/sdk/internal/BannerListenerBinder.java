/*
 * Result mapper that passes a BidMachine BannerView (first element) and BannerListener (second
 * element) to AdcomDisplayUtils.bindListener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.List;

public final class BannerListenerBinder implements ResultMapper {
    public BannerListenerBinder(AdcomDisplayUtils adcomDisplayUtils) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        AdcomDisplayUtils.bindListener((BannerView) list.get(0), (BannerListener) list.get(1));
        // The binding produces no value, so null is returned.
        return null;
    }
}
