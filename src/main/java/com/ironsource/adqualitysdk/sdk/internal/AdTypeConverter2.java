/*
 * Result mapper that casts the first list element to a FairBid Constants.AdType and returns what
 * FairBidBridge.getPlacementTypeOf gives for it. The constructor argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeConverter2 implements ResultMapper {
    public AdTypeConverter2(FairBidBridge fairBidBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return FairBidBridge.getPlacementTypeOf((Constants.AdType) list.get(0));
    }
}
