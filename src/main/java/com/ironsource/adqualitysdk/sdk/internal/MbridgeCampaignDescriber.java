/*
 * Returns what CampaignMappers.MbridgeCampaignMapper.describe yields for the Mbridge CampaignEx in
 * the first argument. It differs from MbridgeCampaignBuilder only in calling describe instead of
 * build.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCampaignDescriber implements ResultMapper {
    public MbridgeCampaignDescriber(CampaignMappers.MbridgeCampaignMapper mbridgeCampaignMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.MbridgeCampaignMapper.describe((CampaignEx) list.get(0));
    }
}
