/*
 * Finds the RewardItem among the arguments through AdRegistry.findArgument and returns its reward
 * amount, boxed as an Integer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardAmountMapper implements ResultMapper {
    public RewardAmountMapper(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        // findArgument receives the wanted type and the full list, and its result is cast to
        // RewardItem before getAmount is called.
        return ((RewardItem) AdRegistry.findArgument(RewardItem.class, list)).getAmount();
    }
}
