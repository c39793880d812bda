/*
 * Casts the first argument to RewardVideoAD and returns GdtClassLookup.getRewardAdTypeSafe for it;
 * the call context and remaining arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

public final class VersionAdapter implements ResultMapper {
    public VersionAdapter(GdtClassLookup gdtClassLookup) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return GdtClassLookup.getRewardAdTypeSafe((RewardVideoAD) list.get(0));
    }
}
