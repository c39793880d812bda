/*
 * Maps the MBridgeIds in the first argument slot through CampaignMappers.CampaignExMapperB.mapIds
 * and returns the result; the constructor argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class MBridgeIdsFunction implements ResultMapper {

    public MBridgeIdsFunction(CampaignMappers.CampaignExMapperB ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        MBridgeIds ids = (MBridgeIds) args.get(0);
        return CampaignMappers.CampaignExMapperB.mapIds(ids);
    }
}
