/*
 * Takes the Mintegral CampaignEx from the first argument and returns what the static
 * CampaignMappers.CampaignExMapperB.toDetails produces for it, as a ResultMapper step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignDetailsHandler implements ResultMapper {
    public CampaignDetailsHandler(CampaignMappers.CampaignExMapperB campaignExMapperB) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return CampaignMappers.CampaignExMapperB.toDetails(campaign);
    }
}
