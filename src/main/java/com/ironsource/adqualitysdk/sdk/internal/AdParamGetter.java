/*
 * Result mapper that passes the first list element as an Ad and the second as a String to
 * AdMapper.getAdParam, and returns what it gives.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdParamGetter implements ResultMapper {
    public AdParamGetter(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.getAdParam((Ad) list.get(0), (String) list.get(1));
    }
}
