/*
 * Casts the first argument to an Amazon DTBAdResponse and returns what AmazonAdBridge.getDtbAds
 * extracts from it, with no further processing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseConverter implements ResultMapper {
    public DtbResponseConverter(AmazonAdBridge amazonAdBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AmazonAdBridge.getDtbAds((DTBAdResponse) list.get(0));
    }
}
