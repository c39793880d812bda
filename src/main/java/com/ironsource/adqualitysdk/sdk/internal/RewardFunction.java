/*
 * Result mapper that returns RewardMapper.serializeReward for the Reward in its first argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.my.target.ads.Reward;

import java.util.List;

public final class RewardFunction implements ResultMapper {

    public RewardFunction(RewardMapper mapper) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        Reward reward = (Reward) args.get(0);
        return RewardMapper.serializeReward(reward);
    }
}
