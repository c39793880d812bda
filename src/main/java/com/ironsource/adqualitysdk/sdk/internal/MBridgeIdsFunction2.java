/*
 * Passes the list's first element, cast to MBridgeIds, to CampaignExMapperB.mapIds and returns its
 * result. The constructor stores nothing, and callContext is not read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsFunction2 implements ResultMapper {
    public MBridgeIdsFunction2(CampaignMappers.CampaignExMapperB mapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.CampaignExMapperB.mapIds((MBridgeIds) list.get(0));
    }
}
