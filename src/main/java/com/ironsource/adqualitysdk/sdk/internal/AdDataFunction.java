/*
 * Adapts AdMapper to the ResultMapper shape: apply casts the first argument to AdData and returns
 * whatever AdMapper.mapAdData gives for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.AdData;

public final class AdDataFunction implements ResultMapper {

    public AdDataFunction(AdMapper ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        AdData adData = (AdData) args.get(0);
        return AdMapper.mapAdData(adData);
    }
}
