/*
 * Result mapper that returns FairBidBridge.getDemandSourceName for the ImpressionData in its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction3 implements ResultMapper {

    public ImpressionDataFunction3(FairBidBridge owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        return FairBidBridge.getDemandSourceName(impressionData);
    }
}
