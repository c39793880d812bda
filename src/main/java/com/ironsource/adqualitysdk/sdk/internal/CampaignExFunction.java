/*
 * Casts the first argument to CampaignEx and returns the value that
 * CampaignMappers.CampaignExMapperB.mapCampaign builds from it; the other list elements and the
 * call context are not read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExFunction implements ResultMapper {
    public CampaignExFunction(CampaignMappers.CampaignExMapperB mapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.CampaignExMapperB.mapCampaign((CampaignEx) list.get(0));
    }
}
