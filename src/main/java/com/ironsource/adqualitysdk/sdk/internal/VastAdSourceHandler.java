/*
 * Takes the VastAdSource from the first argument and returns what the static AdMapper.toVastSource
 * produces for it, as a ResultMapper step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VastAdSource;

public final class VastAdSourceHandler implements ResultMapper {
    public VastAdSourceHandler(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        VastAdSource vastAdSource = (VastAdSource) args.get(0);
        return AdMapper.toVastSource(vastAdSource);
    }
}
