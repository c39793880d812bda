/*
 * Maps the CampaignEx in the first argument slot through
 * CampaignMappers.CampaignExMapperB.mapCampaign and returns the result; the constructor argument
 * is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignFunction implements ResultMapper {

    public CampaignFunction(CampaignMappers.CampaignExMapperB ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        return CampaignMappers.CampaignExMapperB.mapCampaign(campaignEx);
    }
}
