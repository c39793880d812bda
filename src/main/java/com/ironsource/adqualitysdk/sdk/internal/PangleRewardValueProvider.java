/*
 * Reads an integer reward value for the PAGRewardItem in the first list slot by passing it to
 * BannerHelper.dispatch, then unboxes the Integer it returns. The BannerHelper given to the
 * constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class PangleRewardValueProvider implements ResultMapper
{
    public PangleRewardValueProvider(final BannerHelper bannerHelper) {
    }
    
    @Override
    public final Object apply(final List<Object> list, final CallContext callContext) {
        PAGRewardItem item = (PAGRewardItem) list.get(0);
        int step = BannerHelper.tickA + 15;
        BannerHelper.tickB = step % 128;
        int parity = step % 2;
        Object[] args = new Object[1];
        if (parity == 0) {
            args[0] = item;
            ((Integer) BannerHelper.dispatch(args, 1289065311, -1289065308, (int) System.currentTimeMillis())).intValue();
            throw null;
        }
        args[0] = item;
        // intValue unboxes the dispatch result, so a null from dispatch surfaces as a
        // NullPointerException; the int is then reboxed as the returned Object.
        return ((Integer) BannerHelper.dispatch(args, 1289065311, -1289065308, (int) System.currentTimeMillis())).intValue();
    }
}
