package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsFunction implements AdFunction {
    public MBridgeIdsFunction(CampaignMappers.CampaignExMapperB mapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.AdFunction
    public final Object apply(List<Object> list, CallContext callContext) {
        return CampaignMappers.CampaignExMapperB.mapIds((MBridgeIds) list.get(0));
    }
}
