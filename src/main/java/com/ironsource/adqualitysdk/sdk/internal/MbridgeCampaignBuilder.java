/*
 * Builds a value from the Mbridge CampaignEx in the first argument by calling
 * CampaignMappers.MbridgeCampaignMapper.build, and returns build's result directly without further
 * processing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCampaignBuilder implements ResultMapper {
    public MbridgeCampaignBuilder(CampaignMappers.MbridgeCampaignMapper mbridgeCampaignMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.MbridgeCampaignMapper.build((CampaignEx) list.get(0));
    }
}
