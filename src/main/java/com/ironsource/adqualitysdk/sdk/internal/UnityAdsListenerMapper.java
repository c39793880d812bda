/*
 * Hands the IUnityAdsListener at index 0 of the argument list to BannerMapper.bindListener and
 * returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.unity3d.ads.IUnityAdsListener;

import java.util.List;

public final class UnityAdsListenerMapper implements ResultMapper {
    public UnityAdsListenerMapper(BannerMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        BannerMapper.bindListener((IUnityAdsListener) list.get(0));
        return null;
    }
}
