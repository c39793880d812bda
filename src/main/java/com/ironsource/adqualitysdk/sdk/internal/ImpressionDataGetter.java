/*
 * Casts the first call value to ImpressionData and returns FairBidBridge.getAdvertiserDomainOf for
 * it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataGetter implements ResultMapper {

    /**
     * The evaluator argument is discarded.
     */
    public ImpressionDataGetter(final FairBidBridge evaluator) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final ImpressionData impressionData = (ImpressionData) values.get(0);
        return FairBidBridge.getAdvertiserDomainOf(impressionData);
    }
}
