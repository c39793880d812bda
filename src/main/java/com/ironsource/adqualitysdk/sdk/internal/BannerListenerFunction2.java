/*
 * Result mapper that takes an MBBannerView and a BannerAdListener from the first two arguments,
 * hands both to CampaignExMapperB.setBannerListener, and returns null as it yields no value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

public final class BannerListenerFunction2 implements ResultMapper {

    public BannerListenerFunction2(MintegralBridge.CampaignExMapperB owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        MBBannerView bannerView = (MBBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        // Both are packed into one Object array, view first, then listener.
        MintegralBridge.CampaignExMapperB.setBannerListener(new Object[]{bannerView, listener}, 6572117, -6572113,
                (int) System.currentTimeMillis());
        return null;
    }
}
