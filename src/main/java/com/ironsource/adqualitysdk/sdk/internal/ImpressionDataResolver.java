/*
 * Passes the first call argument, a FairBid ImpressionData, to FairBidBridge.dispatch with two
 * fixed integers and the truncated current time, and returns the result cast to String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class ImpressionDataResolver implements ResultMapper {
    public ImpressionDataResolver(FairBidBridge target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return (String) FairBidBridge.dispatch(new Object[] { (ImpressionData)args.get(0) }, -1757950502, 1757950503, (int)System.currentTimeMillis());
    }
}
