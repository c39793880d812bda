/*
 * Converts the RewardInfo given as the first argument with
 * CampaignMappers.MBridgeMapper.convertReward and returns the result; other argument types fail
 * the cast.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoFunction implements ResultMapper {

    public RewardInfoFunction(CampaignMappers.MBridgeMapper mapper) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return CampaignMappers.MBridgeMapper.convertReward(
                (RewardInfo) list.get(0)
        );
    }
}
