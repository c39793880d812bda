/*
 * Returns the price point of the ApsAd in the first list slot, read through
 * AmazonAdBridge.getPricePoint; the constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdProvider implements ResultMapper
{
    public ApsAdProvider(final AmazonAdBridge amazonAdBridge) {
    }
    
    @Override
    public final Object apply(final List<Object> list, final CallContext callContext) {
        return AmazonAdBridge.getPricePoint((ApsAd)list.get(0));
    }
}
