/*
 * Parses the first argument, cast to String, with BannerMapper.parse and returns the parsed result
 * to the caller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class BannerFunction implements ResultMapper {
    public BannerFunction(BannerMapper bannerMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return BannerMapper.parse((String) list.get(0));
    }
}
