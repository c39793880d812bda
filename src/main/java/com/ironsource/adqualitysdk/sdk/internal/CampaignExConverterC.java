/*
 * Result mapper that casts the first list element to a com.mbridge CampaignEx and returns what
 * CampaignExMapperB.toCampaignInfo yields. The constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExConverterC implements ResultMapper {
    public CampaignExConverterC(CampaignMappers.CampaignExMapperB campaignExMapperB) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.CampaignExMapperB.toCampaignInfo((CampaignEx) list.get(0));
    }
}
