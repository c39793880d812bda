/*
 * Casts the first list element to Ad and returns what AdMapper.mapAd makes of it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdConverter2 implements ResultMapper {
    public AdConverter2(AdMapper adMapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.mapAd((Ad) list.get(0));
    }
}
