/*
 * Result mapper that casts the first list element to a CreativeParams and returns, as a String,
 * what AdMapper.dispatch yields for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class CreativeParamsGetter implements ResultMapper {
    public CreativeParamsGetter(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        // The current time in milliseconds, cut to an int, is passed as the last dispatch
        // argument.
        return (String) AdMapper.dispatch(new Object[]{(CreativeParams) list.get(0)}, -138812385, 138812399, (int) System.currentTimeMillis());
    }
}
