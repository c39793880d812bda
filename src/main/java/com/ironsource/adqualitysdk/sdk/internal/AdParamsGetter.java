/*
 * Maps the first call value, cast to AdParams, through AdMapper.mapParams and returns whatever
 * that static helper produces.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsGetter implements ResultMapper {

    /**
     * The mapper argument is not kept, because the mapping is reached through a static call.
     */
    public AdParamsGetter(final AdMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final AdParams adParams = (AdParams) values.get(0);
        return AdMapper.mapParams(adParams);
    }
}
