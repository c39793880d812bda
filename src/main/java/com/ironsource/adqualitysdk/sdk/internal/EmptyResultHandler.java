/*
 * Ignores its arguments and returns whatever the static BannerMapper.create produces, as a
 * ResultMapper step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class EmptyResultHandler implements ResultMapper {
    public EmptyResultHandler(BannerMapper bannerMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        return BannerMapper.create();
    }
}
