/*
 * Casts the first argument to AdPayload.CacheableReplacement and returns what
 * PlacementMapper.mapReplacement builds from it; the call context is not read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class CacheableReplacementFunction implements ResultMapper {
    public CacheableReplacementFunction(PlacementMapper placementMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return PlacementMapper.mapReplacement((AdPayload.CacheableReplacement) list.get(0));
    }
}
