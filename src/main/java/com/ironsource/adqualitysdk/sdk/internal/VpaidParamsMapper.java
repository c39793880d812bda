package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class VpaidParamsMapper implements AdFunction {
    public VpaidParamsMapper(AdMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> list, AdContext context) {
        return (String) AdMapper.dispatch(new Object[]{(CreativeParams) list.get(0)}, -1240158104, 1240158105, (int) System.currentTimeMillis());
    }
}
