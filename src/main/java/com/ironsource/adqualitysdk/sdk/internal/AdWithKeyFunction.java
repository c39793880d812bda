/*
 * Builds the result of AdMapper.toAdWithKey from the first two call arguments, a pubnative Ad and
 * a String key.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdWithKeyFunction implements ResultMapper {
    /**
     * The AdMapper argument is not kept.
     */
    public AdWithKeyFunction(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        return AdMapper.toAdWithKey((Ad) args.get(0), (String) args.get(1));
    }
}
