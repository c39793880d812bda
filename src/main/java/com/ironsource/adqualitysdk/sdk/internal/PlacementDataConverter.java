/*
 * Result mapper that casts the first argument to TJPlacementData and returns
 * TapjoyClassResolver.getPlacementNameOrDefault for that placement data.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class PlacementDataConverter implements ResultMapper {
    public PlacementDataConverter(TapjoyClassResolver owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        TJPlacementData impl = (TJPlacementData) args.get(0);
        return TapjoyClassResolver.getPlacementNameOrDefault(impl);
    }
}
