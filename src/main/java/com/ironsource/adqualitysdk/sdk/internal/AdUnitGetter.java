/*
 * Maps the first call value, cast to AdPayload.AdUnit, through PlacementMapper.mapUnit; the call
 * context is never read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class AdUnitGetter implements ResultMapper {

    /**
     * The mapper passed in is discarded, since mapUnit is static.
     */
    public AdUnitGetter(final PlacementMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final AdPayload.AdUnit unit = (AdPayload.AdUnit) values.get(0);
        return PlacementMapper.mapUnit(unit);
    }
}
