/*
 * Takes the InneractiveAdSpot from the first argument and returns what the static
 * InneractiveMapper.map produces for it, as a ResultMapper step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotHandler implements ResultMapper {
    public SpotHandler(InneractiveMapper inneractiveMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
        return InneractiveMapper.map(spot);
    }
}
