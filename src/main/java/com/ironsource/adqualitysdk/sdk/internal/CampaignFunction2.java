/*
 * Converts the CampaignEx passed as the first argument with
 * CampaignMappers.MintegralMapper.convertCampaign and returns that result; a first argument of
 * another type fails the cast.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignFunction2 implements ResultMapper {

    public CampaignFunction2(CampaignMappers.MintegralMapper mapper) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return CampaignMappers.MintegralMapper.convertCampaign(
                (CampaignEx) list.get(0)
        );
    }
}
