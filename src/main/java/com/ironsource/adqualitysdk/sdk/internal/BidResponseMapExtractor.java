/*
 * Turns a DTBAdResponse, the first call value, into a Map by routing it through
 * AdSizeRegistry.dispatch with two fixed numbers.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;
import java.util.Map;

public final class BidResponseMapExtractor implements ResultMapper {

    public BidResponseMapExtractor(final AdSizeRegistry info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final DTBAdResponse response = (DTBAdResponse) values.get(0);
        // The response goes in a one-element array, the current time narrowed to int is the last
        // argument, and the result is cast to a raw Map.
        return (Map) AdSizeRegistry.dispatch(new Object[]{response}, -1766167232, 1766167235, (int) System.currentTimeMillis());
    }
}
