/*
 * Returns what FairBidBridge.getRenderingSdkName gives for the ImpressionData at index 0 of the
 * argument list; the constructor argument and context are unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataMapper implements ResultMapper {
    public ImpressionDataMapper(FairBidBridge bridge) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return FairBidBridge.getRenderingSdkName((ImpressionData) list.get(0));
    }
}
