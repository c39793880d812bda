/*
 * Casts the first argument to TTAdConfig and returns the String that BannerHelper.dispatch
 * produces for it, passing the low 32 bits of the current time as the last argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class TTAdConfigResolver implements ResultMapper {

    public TTAdConfigResolver(BannerHelper bannerHelper) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext adContext) {
        int s = (int) System.currentTimeMillis();
        return (String) BannerHelper.dispatch(new Object[]{(TTAdConfig) objects.get(0)}, -1159428092, 1159428093, s);
    }
}
