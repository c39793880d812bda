/*
 * Returns what AdMapper.mapCreative gives for the VAST Creative at index 0 of the argument list;
 * the constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Creative;

public final class VastCreativeMapper implements ResultMapper {
    public VastCreativeMapper(AdMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return AdMapper.mapCreative((Creative) list.get(0));
    }
}
