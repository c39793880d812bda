/*
 * Converts the StaticResource in the first argument slot with AdMarkupConverter.mapStaticResource
 * and returns the result; the converter passed to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.List;

public final class StaticResourceFunction implements ResultMapper {

    public StaticResourceFunction(AdMarkupConverter ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        StaticResource resource = (StaticResource) args.get(0);
        return AdMarkupConverter.mapStaticResource(resource);
    }
}
