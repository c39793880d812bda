/*
 * Result mapper that casts the first argument to RewardInfo and returns
 * CampaignExMapperB.convertRewardInfo for that reward information.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoConverter implements ResultMapper {
    public RewardInfoConverter(AdapterMappers.CampaignExMapperB owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        RewardInfo info = (RewardInfo) args.get(0);
        return AdapterMappers.CampaignExMapperB.convertRewardInfo(info);
    }
}
