/*
 * Installs a banner interaction listener. Given a BannerExpressView at argument index 0 and a
 * PAGBannerAdWrapperListener at index 1, it sets the listener on the view and returns null,
 * adjusting BannerHelper's shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.List;

public final class BannerInteractionListenerFunction implements ResultMapper {
    public BannerInteractionListenerFunction(BannerHelper helper) { }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        // Arguments are read by position, so a list shorter than two or with other types throws
        // before the listener is set.
        BannerExpressView view = (BannerExpressView) args.get(0);
        PAGBannerAdWrapperListener listener = (PAGBannerAdWrapperListener) args.get(1);
        BannerHelper.counterA = ((BannerHelper.counterB = (BannerHelper.counterA + 21) % 128) + 107) % 128;
        view.setExpressInteractionListener(listener);
        int current = BannerHelper.counterA;
        int next = current + 17;
        BannerHelper.counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 44 / 0;
        }
        current += 5;
        BannerHelper.counterB = current % 128;
        return null;
    }
}
