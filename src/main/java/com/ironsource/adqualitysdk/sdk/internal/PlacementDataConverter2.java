/*
 * Casts the first list element to TJPlacementData and returns TapjoyClassResolver.getSdkVersion's
 * result for it; the constructor argument is never stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class PlacementDataConverter2 implements ResultMapper {
    public PlacementDataConverter2(TapjoyClassResolver tapjoyClassResolver) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        return TapjoyClassResolver.getSdkVersion((TJPlacementData) list.get(0));
    }
}
