/*
 * Result mapper that casts the first call argument to an Ad and returns what AdMapper.convertAd
 * makes of it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdConverter implements ResultMapper {
    public AdConverter(AdMapper owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        Ad bridge = (Ad) args.get(0);
        return AdMapper.convertAd(bridge);
    }
}
