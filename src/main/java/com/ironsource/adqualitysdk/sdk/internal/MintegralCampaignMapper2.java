/*
 * Returns what CampaignMappers.CampaignExMapperA.mapCampaign gives for the Mintegral CampaignEx at
 * index 0 of the argument list; the constructor argument is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class MintegralCampaignMapper2 implements ResultMapper {
    public MintegralCampaignMapper2(CampaignMappers.CampaignExMapperA mapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return CampaignMappers.CampaignExMapperA.mapCampaign((CampaignEx) list.get(0));
    }
}
