/*
 * Turns an AdParams taken as the first argument into a List by handing it to AdMapper.dispatch,
 * along with fixed selector arguments and the current time truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsListFunction implements ResultMapper {
    public AdParamsListFunction(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return (List) AdMapper.dispatch(new Object[]{(AdParams) list.get(0)}, -556390824, 556390830, (int) System.currentTimeMillis());
    }
}
