/*
 * Maps the AdData in the first argument through the static AdMapper.toAdMeta and returns the
 * result, fitting that conversion to the ResultMapper call shape.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataMetaHandler implements ResultMapper {
    public AdDataMetaHandler(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        AdData ad = (AdData) args.get(0);
        return AdMapper.toAdMeta(ad);
    }
}
