/*
 * Registers the RewardedListener in the second argument against the RewardedAd in the first
 * through AdcomRegistry.registerRewarded and returns null, so the list needs at least two elements
 * of those types.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.List;

public final class RewardedListenerFunction implements ResultMapper {

    public RewardedListenerFunction(AdcomRegistry adcomRegistry) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        AdcomRegistry.registerRewarded(
                (RewardedAd) list.get(0),
                (RewardedListener) list.get(1)
        );
        return null;
    }
}
