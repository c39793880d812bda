/*
 * Ignores its inputs and returns, cast to String, what BannerMapper.dispatch yields for an empty
 * array, two constants and the clock truncated to an int.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class TimestampSupplier implements ResultMapper {
    public TimestampSupplier(BannerMapper bannerMapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        return (String) BannerMapper.dispatch(new Object[0], -333914597, 333914599, (int) System.currentTimeMillis());
    }
}
