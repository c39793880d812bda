/*
 * Maps an argument list whose first element is an ApsAd to the ad format reported by
 * AmazonAdBridge.getAdFormat.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdProvider2 implements ResultMapper {
    public ApsAdProvider2(AmazonAdBridge amazonAdBridge) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        // The list must be non-empty and start with an ApsAd; otherwise the get or the cast
        // throws.
        return AmazonAdBridge.getAdFormat((ApsAd) list.get(0));
    }
}
