/*
 * Result mapper that gets a RewardItem from AdRegistry.dispatch, given the argument list and the
 * RewardItem class plus two fixed ints, and returns the item's type.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.List;

public final class RewardTypeGetter implements ResultMapper {
    public RewardTypeGetter(AdRegistry owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        RewardItem t = (RewardItem) AdRegistry.dispatch(new Object[]{args, RewardItem.class}, 618676073, -618676063,
                (int) System.currentTimeMillis());
        return t.getType();
    }
}
