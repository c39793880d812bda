/*
 * Casts the first argument to an InneractiveAdSpot and returns InneractiveMapper.mapSpot's result
 * for it, which lets the generic mapper interface reach that static helper.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotGetter implements ResultMapper {
    public InneractiveSpotGetter(InneractiveMapper inneractiveMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return InneractiveMapper.mapSpot((InneractiveAdSpot) list.get(0));
    }
}
