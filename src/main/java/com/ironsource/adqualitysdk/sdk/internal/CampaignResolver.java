/*
 * Casts the first call argument to a Mintegral CampaignEx and returns what
 * MintegralBridge.MBridgeHooks.mapCampaign makes of it; the constructor argument is discarded.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignResolver implements ResultMapper {
    public CampaignResolver(MintegralBridge.MBridgeHooks target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return MintegralBridge.MBridgeHooks.mapCampaign((CampaignEx)args.get(0));
    }
}
