/*
 * Obtains an Ad.Video from an Ad, the first call value, by passing the ad to
 * AdcomRegistry.dispatch and casting the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class VideoExtractor implements ResultMapper {

    /**
     * The registry argument is unused.
     */
    public VideoExtractor(final AdcomRegistry info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final Ad ad = (Ad) values.get(0);
        return (Ad.Video) AdcomRegistry.dispatch(new Object[]{ad}, 38293841, -38293840, (int) System.currentTimeMillis());
    }
}
