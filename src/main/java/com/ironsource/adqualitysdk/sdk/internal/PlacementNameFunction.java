/*
 * Reads the placement name from the IronSourceBannerLayout given as the first argument, stepping
 * ImpressionRegistry's static stateIndex and stateCounter once before and once after the read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.List;

public final class PlacementNameFunction implements ResultMapper {
    public PlacementNameFunction(ImpressionRegistry impressionRegistry) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {

        IronSourceBannerLayout ironSourceBanner = (IronSourceBannerLayout) args.get(0);
        // Each pair derives stateIndex from stateCounter, then stateCounter from the new
        // stateIndex; starting at 0, this pair gives 83 and then 90.
        ImpressionRegistry.stateIndex = (ImpressionRegistry.stateCounter + 83) % 128;
        ImpressionRegistry.stateCounter = (ImpressionRegistry.stateIndex + 7) % 128;
        String str = ironSourceBanner.getPlacementName();
        ImpressionRegistry.stateIndex = (ImpressionRegistry.stateCounter + 45) % 128;
        ImpressionRegistry.stateCounter = (ImpressionRegistry.stateIndex + 101) % 128;
        return str;
    }
}
