/*
 * Attaches a BannerView.IListener to a BannerView. apply takes the view and the listener from the
 * first two argument slots, passes them to BannerMapper.setListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerListenerFunction implements ResultMapper {

    public BannerListenerFunction(BannerMapper ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        BannerView banner = (BannerView) args.get(0);
        BannerView.IListener listener = (BannerView.IListener) args.get(1);
        BannerMapper.setListener(banner, listener);
        return null;
    }
}
