/*
 * Maps an Amazon APS ad, taken as the first call argument, to its ad request through the Amazon
 * bridge.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdResolver implements ResultMapper {
    public ApsAdResolver(AmazonAdBridge bridge) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        return AmazonAdBridge.getApsAdRequest((ApsAd) args.get(0));
    }
}
