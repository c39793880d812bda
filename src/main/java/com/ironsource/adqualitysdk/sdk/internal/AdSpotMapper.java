/*
 * Turns the InneractiveAdViewUnitController at index 0 of the argument list into its
 * InneractiveAdSpot by passing it to InneractiveMapper's dispatcher; the constructor argument and
 * context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.List;

public final class AdSpotMapper implements ResultMapper {
    public AdSpotMapper(InneractiveMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        // The list must hold a controller at index 0, or the cast or get fails.
        return (InneractiveAdSpot) InneractiveMapper.dispatch(new Object[]{(InneractiveAdViewUnitController) list.get(0)}, 308860697, -308860696, (int) System.currentTimeMillis());
    }
}
