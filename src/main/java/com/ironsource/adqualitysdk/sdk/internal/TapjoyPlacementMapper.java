/*
 * Returns what TapjoyClassResolver.getUrlFromData gives for the TJPlacementData at index 0 of the
 * argument list; the constructor argument is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class TapjoyPlacementMapper implements ResultMapper {
    public TapjoyPlacementMapper(TapjoyClassResolver resolver) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return TapjoyClassResolver.getUrlFromData((TJPlacementData) list.get(0));
    }
}
