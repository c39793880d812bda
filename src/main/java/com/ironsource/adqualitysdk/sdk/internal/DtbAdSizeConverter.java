/*
 * Result mapper that casts the first list element to an Amazon DTBAdSize and returns the ad type
 * that AmazonAdBridge.getAdType gives.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeConverter implements ResultMapper {
    public DtbAdSizeConverter(AmazonAdBridge amazonAdBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AmazonAdBridge.getAdType((DTBAdSize) list.get(0));
    }
}
