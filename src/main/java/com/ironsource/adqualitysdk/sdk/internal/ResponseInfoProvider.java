/*
 * Maps an ad holder list to the response info of the AppOpenAd that AdRegistry.lookupArgs finds in
 * it; the constructor ignores its AdRegistry argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

public final class ResponseInfoProvider implements ResultMapper {
    public ResponseInfoProvider(AdRegistry cabinet) {
    }

    @Override
    public final Object apply(List<Object> adHolder, CallContext callContext) {
        AppOpenAd item = (AppOpenAd) AdRegistry.lookupArgs(new Object[]{adHolder, AppOpenAd.class}, 1387703957, -1387703957, (int) System.currentTimeMillis());
        return item.getResponseInfo();
    }
}
