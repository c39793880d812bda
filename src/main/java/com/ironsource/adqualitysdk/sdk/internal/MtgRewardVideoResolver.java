/*
 * Returns MintegralBridge.MintegralHooks.mapVideo for the first call argument, cast to an
 * MTGRewardVideoActivity; the constructor argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class MtgRewardVideoResolver implements ResultMapper {
    public MtgRewardVideoResolver(MintegralBridge.MintegralHooks target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return MintegralBridge.MintegralHooks.mapVideo((MTGRewardVideoActivity)args.get(0));
    }
}
