/*
 * Attaches an interaction listener to a banner ad. The first argument is cast to the banner and
 * the second to the listener, so a list with fewer than two elements or with a different order
 * fails before any listener is set. Along the way BannerHelper's static counters are stepped, each
 * modulo 128. The method returns null because the mapping produces no result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.List;

public final class BannerListenerAdapter implements ResultMapper {
    public BannerListenerAdapter(BannerHelper bannerHelper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        PAGBannerAd ad = (PAGBannerAd) list.get(0);
        PAGBannerAdInteractionListener listener = (PAGBannerAdInteractionListener) list.get(1);
        BannerHelper.nextState = (BannerHelper.state + 19) % 128;
        ad.setAdInteractionListener(listener);
        int state = BannerHelper.state;
        int step = state + 29;
        BannerHelper.nextState = step % 128;
        if (step % 2 != 0) {
            int trap = 0 / 0;
        }
        state += 85;
        BannerHelper.nextState = state % 128;
        if (state % 2 != 0) {
            int trap = 87 / 0;
        }
        return null;
    }
}
