/*
 * Maps an argument list whose first element is a TTAdConfig to the String returned by
 * BannerHelper.dispatch for that config.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import java.util.List;

public final class TTAdConfigProvider implements ResultMapper {
    public TTAdConfigProvider(BannerHelper bannerHelper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        // The current time truncated to int is passed as dispatch's last argument.
        return (String) BannerHelper.dispatch(new Object[]{(TTAdConfig) list.get(0)}, -1651763908, 1651763908, (int) System.currentTimeMillis());
    }
}
