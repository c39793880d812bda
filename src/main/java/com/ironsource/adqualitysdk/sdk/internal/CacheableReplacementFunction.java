package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class CacheableReplacementFunction implements AdFunction {
    public CacheableReplacementFunction(PlacementMapper placementMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.AdFunction
    public final Object apply(List<Object> list, CallContext callContext) {
        return PlacementMapper.mapReplacement((AdPayload.CacheableReplacement) list.get(0));
    }
}
