/*
 * Turns the VPAID CreativeParams at index 0 of the argument list into a String through AdMapper's
 * dispatcher, passing the current time last.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class VpaidParamsMapper implements ResultMapper {
    public VpaidParamsMapper(AdMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        // The dispatcher's Object result is cast to String.
        return (String) AdMapper.dispatch(new Object[]{(CreativeParams) list.get(0)}, -1240158104, 1240158105, (int) System.currentTimeMillis());
    }
}
