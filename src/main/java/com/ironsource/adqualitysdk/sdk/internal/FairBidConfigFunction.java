/*
 * Returns FairBidBridge.getStoreName for the FairBid.AdsConfig in the first argument slot; the
 * bridge passed to the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.FairBid;

import java.util.List;

public final class FairBidConfigFunction implements ResultMapper {

    public FairBidConfigFunction(FairBidBridge ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        FairBid.AdsConfig cfg = (FairBid.AdsConfig) args.get(0);
        return FairBidBridge.getStoreName(cfg);
    }
}
