package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdWithStringFunction implements AdFunction {
    public AdWithStringFunction(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.AdFunction
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.mapAd((Ad) list.get(0), (String) list.get(1));
    }
}
