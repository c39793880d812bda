package com.ironsource.adqualitysdk.sdk.internal;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

public final class RewardVideoFunction implements ResultMapper {
	/**
	 * The constructor argument is ignored. apply reads only element 0, which must be a
	 * RewardVideoAD.
	 */
	public RewardVideoFunction(GdtClassLookup gdtClassLookup) {
	}

	@Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
	public final Object apply(List<Object> list, CallContext callContext) {
		return GdtClassLookup.fromRewardVideoAd((RewardVideoAD) list.get(0));
	}
}
