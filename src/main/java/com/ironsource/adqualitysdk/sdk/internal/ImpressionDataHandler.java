/*
 * Passes the FairBid ImpressionData from the first argument to FairBidBridge.dispatch with the
 * current time truncated to int, and returns the result cast to String; a result of another type
 * fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataHandler implements ResultMapper {
    public ImpressionDataHandler(FairBidBridge fairBidBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        ImpressionData data = (ImpressionData) args.get(0);
        return (String) FairBidBridge.dispatch(new Object[]{data}, 182209276, -182209274,
                (int) System.currentTimeMillis());
    }
}
