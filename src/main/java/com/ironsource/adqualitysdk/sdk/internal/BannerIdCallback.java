/*
 * Maps a banner view to a string: apply passes the view at index 0 to BannerMapper.dispatch with
 * fixed selectors and the clock truncated to int.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.unity3d.services.banners.BannerView;

import java.util.List;

public final class BannerIdCallback implements ResultMapper {
    public BannerIdCallback(BannerMapper bannerMapper) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext callContext) {
        return (String) BannerMapper.dispatch(new Object[]{(BannerView) objects.get(0)}, -2143757249, 2143757252,
                (int) System.currentTimeMillis());
    }
}
