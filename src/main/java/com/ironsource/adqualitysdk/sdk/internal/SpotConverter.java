/*
 * Result mapper that casts the first argument to InneractiveAdSpot and returns
 * CaEnumMapper.convert for that spot.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class SpotConverter implements ResultMapper {
    public SpotConverter(CaEnumMapper owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        InneractiveAdSpot ds = (InneractiveAdSpot) args.get(0);
        return CaEnumMapper.convert(ds);
    }
}
