/*
 * Maps the AdData in the first argument through the static AdMapper.toAd and returns the result,
 * fitting that conversion to the ResultMapper call shape.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataHandler implements ResultMapper {
    public AdDataHandler(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        AdData adData = (AdData) args.get(0);
        return AdMapper.toAd(adData);
    }
}
