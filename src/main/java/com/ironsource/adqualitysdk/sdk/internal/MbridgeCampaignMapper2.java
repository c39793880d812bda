/*
 * Returns what CampaignMappers.CampaignExMapperB.mapCampaignEx gives for the Mbridge CampaignEx at
 * index 0 of the argument list; the constructor argument is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCampaignMapper2 implements ResultMapper {
    public MbridgeCampaignMapper2(CampaignMappers.CampaignExMapperB mapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return CampaignMappers.CampaignExMapperB.mapCampaignEx((CampaignEx) list.get(0));
    }
}
