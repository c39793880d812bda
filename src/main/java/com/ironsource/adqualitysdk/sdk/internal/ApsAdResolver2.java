/*
 * Casts the first argument to ApsAd and returns the loader AmazonAdBridge.getApsAdLoader gives for
 * it; an empty list throws.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdResolver2 implements ResultMapper {

    public ApsAdResolver2(AmazonAdBridge amazonAdBridge) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext adContext) {
        return AmazonAdBridge.getApsAdLoader((ApsAd) objects.get(0));
    }
}
