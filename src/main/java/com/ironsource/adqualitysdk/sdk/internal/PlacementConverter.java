/*
 * Result mapper that casts the first list element to a TJPlacement and returns the name that
 * TapjoyClassResolver.getPlacementNameSafe gives.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacement;

import java.util.List;

public final class PlacementConverter implements ResultMapper {
    public PlacementConverter(TapjoyClassResolver tapjoyClassResolver) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return TapjoyClassResolver.getPlacementNameSafe((TJPlacement) list.get(0));
    }
}
