/*
 * Turns the first argument, an ImpressionData, into a double. FairBidBridge.dispatch receives it
 * with fixed values and the truncated clock, and its Double result is unboxed, then boxed again as
 * the Object return.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction4 implements ResultMapper {
    public ImpressionDataFunction4(FairBidBridge fairBidBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((Double) FairBidBridge.dispatch(new Object[]{(ImpressionData) list.get(0)}, 2127369641, -2127369634, (int) System.currentTimeMillis())).doubleValue();
    }
}
