/*
 * Maps the first element of a reflected argument list, cast to a PubNative StaticResource, to
 * AdMapper.convertStaticResource's result; the constructor's mapper is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceConverter implements ResultMapper {
    
    public StaticResourceConverter(AdMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> argsList, CallContext context) {
        final StaticResource staticResource = (StaticResource) argsList.get(0);
        return AdMapper.convertStaticResource(staticResource);
    }
}
