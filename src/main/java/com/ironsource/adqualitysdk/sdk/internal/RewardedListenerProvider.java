/*
 * Maps an argument list to the listener of the RewardedVideoAd located in it by
 * ConverterRegistry.findArgument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedListenerProvider implements ResultMapper {
    public RewardedListenerProvider(ConverterRegistry converterRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        RewardedVideoAd rewardedVideoAd = (RewardedVideoAd) ConverterRegistry.findArgument(RewardedVideoAd.class, list);
        return rewardedVideoAd.getRewardedVideoAdListener();
    }
}
