/*
 * Maps the Mintegral CampaignEx in the first argument through
 * CampaignMappers.MintegralCampaignMapper.map. This matches the Mbridge mappers but takes the
 * CampaignEx from the com.mintegral package.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class MintegralCampaignFunction implements ResultMapper {
    public MintegralCampaignFunction(CampaignMappers.MintegralCampaignMapper mintegralCampaignMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.MintegralCampaignMapper.map((CampaignEx) list.get(0));
    }
}
