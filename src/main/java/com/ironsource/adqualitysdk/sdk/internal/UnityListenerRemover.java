/*
 * Passes the first call argument, cast to IUnityAdsListener, to BannerMapper.unregister, and
 * returns null because this mapping has no result value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityListenerRemover implements ResultMapper {
    public UnityListenerRemover(BannerMapper bannerMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        BannerMapper.unregister((IUnityAdsListener) args.get(0));
        return null;
    }
}
