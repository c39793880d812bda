/*
 * Adapts a CampaignEx to ResultMapper by returning what CampaignExMapperB.toCampaign gives for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

final public class CampaignFunction3 implements ResultMapper {

    public CampaignFunction3(CampaignMappers.CampaignExMapperB campaignExMapperB) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {

        // A first argument of another type makes this cast throw ClassCastException.
        CampaignEx campaignEx = (CampaignEx)getUriString.get(0);
        return CampaignMappers.CampaignExMapperB.toCampaign(campaignEx);
    }
}
