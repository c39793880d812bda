/*
 * Casts the first argument to a Vungle AdPayload.AdUnit and returns whatever
 * PlacementMapper.mapAdUnit produces for it, unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdUnitFunction implements ResultMapper {
    public AdUnitFunction(PlacementMapper placementMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return PlacementMapper.mapAdUnit((AdPayload.AdUnit) list.get(0));
    }
}
