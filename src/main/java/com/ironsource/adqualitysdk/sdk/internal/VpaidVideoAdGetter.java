/*
 * Casts the first call value to VideoAd and returns AdMapper.mapVideo for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VpaidVideoAdGetter implements ResultMapper {

    /**
     * The mapper argument is unused.
     */
    public VpaidVideoAdGetter(final AdMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final VideoAd videoAd = (VideoAd) values.get(0);
        return AdMapper.mapVideo(videoAd);
    }
}
