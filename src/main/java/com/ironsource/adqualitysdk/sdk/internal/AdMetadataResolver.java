/*
 * Fetches the ad metadata of a Google rewarded video ad. The ad is located from the call arguments
 * by a registry dispatch keyed with its class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class AdMetadataResolver implements ResultMapper {
    public AdMetadataResolver(AdRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        RewardedVideoAd rewardedAd = (RewardedVideoAd) AdRegistry.dispatch(new Object[]{args, RewardedVideoAd.class}, -1674923287, 1674923292, (int) System.currentTimeMillis());
        return rewardedAd.getAdMetadata();
    }
}
