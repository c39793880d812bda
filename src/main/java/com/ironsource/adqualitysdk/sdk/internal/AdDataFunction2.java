/*
 * Adapts a call's argument list to AdMapper.mapAdData, passing the first element as an AdData and
 * the second as a String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFunction2 implements ResultMapper {
    public AdDataFunction2(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.mapAdData((AdData) list.get(0), (String) list.get(1));
    }
}
