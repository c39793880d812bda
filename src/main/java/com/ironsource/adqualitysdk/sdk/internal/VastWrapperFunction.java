/*
 * Converts the PubNative VAST Wrapper in the first argument through AdMapper.convertWrapper and
 * returns the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Wrapper;

public final class VastWrapperFunction implements ResultMapper {
    public VastWrapperFunction(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.convertWrapper((Wrapper) list.get(0));
    }
}
