/*
 * Casts the first call value to StaticResource and returns AdMapper.mapResource for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceGetter implements ResultMapper {

    /**
     * The mapper argument is not used.
     */
    public StaticResourceGetter(final AdMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final StaticResource staticResource = (StaticResource) values.get(0);
        return AdMapper.mapResource(staticResource);
    }
}
