/*
 * Forwards an Ad (the first argument) and a String (the second argument) to AdMapper.mapAd and
 * returns whatever that mapping yields.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdWithStringFunction implements ResultMapper {
    public AdWithStringFunction(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.mapAd((Ad) list.get(0), (String) list.get(1));
    }
}
