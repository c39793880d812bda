/*
 * Casts the first call argument to a Mintegral RewardInfo and returns
 * MintegralBridge.MBridgeHooks.mapRewardInfo of it; the constructor argument is dropped.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoResolver implements ResultMapper {
    public RewardInfoResolver(MintegralBridge.MBridgeHooks target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return MintegralBridge.MBridgeHooks.mapRewardInfo((RewardInfo)args.get(0));
    }
}
