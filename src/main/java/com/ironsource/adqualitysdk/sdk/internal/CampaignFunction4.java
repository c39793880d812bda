/*
 * Result mapper that casts its first argument to a CampaignEx and returns
 * MintegralBridge.CampaignExMapperA.extractCampaign of it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignFunction4 implements ResultMapper {

    public CampaignFunction4(MintegralBridge.CampaignExMapperA owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return MintegralBridge.CampaignExMapperA.extractCampaign(campaign);
    }
}
