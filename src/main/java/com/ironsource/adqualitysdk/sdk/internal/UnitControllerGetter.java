/*
 * Casts the first call value to InneractiveUnitController and returns
 * InneractiveMapper.mapController for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.List;

public final class UnitControllerGetter implements ResultMapper {
    /**
     * The constructor argument is discarded.
     */
    public UnitControllerGetter(final InneractiveMapper info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final InneractiveUnitController controller = (InneractiveUnitController)values.get(0);
        return InneractiveMapper.mapController(controller);
    }
}
