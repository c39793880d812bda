/*
 * Casts the first argument to the VAST Wrapper model and returns what AdMapper.mapWrapper builds
 * from it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class WrapperFunction implements ResultMapper {
    public WrapperFunction(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.mapWrapper((Wrapper) list.get(0));
    }
}
