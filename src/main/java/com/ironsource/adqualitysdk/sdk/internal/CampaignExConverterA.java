/*
 * Result mapper that casts the first list element to a com.mintegral CampaignEx and returns what
 * CampaignMappers.CampaignExMapperA.convert yields. The constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignExConverterA implements ResultMapper {
    public CampaignExConverterA(CampaignMappers.CampaignExMapperA campaignExMapperA) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.CampaignExMapperA.convert((CampaignEx) list.get(0));
    }
}
