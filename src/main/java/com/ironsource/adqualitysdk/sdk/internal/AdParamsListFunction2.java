/*
 * The constructor keeps nothing. apply casts the list's first element to AdParams, passes it to
 * AdMapper.dispatch with fixed values and the clock truncated to int, and returns the result as a
 * List.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsListFunction2 implements ResultMapper {
    public AdParamsListFunction2(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return (List) AdMapper.dispatch(new Object[]{(AdParams) list.get(0)}, -1493729630, 1493729633, (int) System.currentTimeMillis());
    }
}
