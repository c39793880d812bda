/*
 * Adapts a CampaignEx to ResultMapper by returning what CampaignExMapperA.toMeta gives for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

final public class CampaignMetaFunction implements ResultMapper {

    public CampaignMetaFunction(CampaignMappers.CampaignExMapperA campaignExMapperA) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {

        // A first argument of another type makes this cast throw ClassCastException.
        CampaignEx campaignEx = (CampaignEx)getUriString.get(0);
        return CampaignMappers.CampaignExMapperA.toMeta(campaignEx);
    }
}
