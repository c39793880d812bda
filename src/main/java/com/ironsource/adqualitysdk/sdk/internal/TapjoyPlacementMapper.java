package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacementData;

import java.util.List;

public final class TapjoyPlacementMapper implements AdFunction {
    public TapjoyPlacementMapper(TapjoyClassResolver resolver) {
    }

    @Override
    public final Object apply(List<Object> list, AdContext context) {
        return TapjoyClassResolver.getUrlFromData((TJPlacementData) list.get(0));
    }
}
