/*
 * Casts the first argument to ApsAd and hands it to AmazonAdBridge.dispatch with two fixed ints
 * and the current time truncated to int, then returns the result as a DTBAdView.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.aps.ads.ApsAd;
import com.amazon.device.ads.DTBAdView;

import java.util.List;

public final class ApsAdFunction implements ResultMapper {

    public ApsAdFunction(AmazonAdBridge ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ApsAd ad = (ApsAd) args.get(0);
        return (DTBAdView) AmazonAdBridge.dispatch(new Object[]{ad}, -1945666927, 1945666934, (int) System.currentTimeMillis());
    }
}
