/*
 * Returns the body view of a Google native app-install ad view. The view is found among the call
 * arguments by a registry dispatch keyed with its class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeBodyViewResolver implements ResultMapper {
    public NativeBodyViewResolver(AdRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) AdRegistry.dispatch(new Object[]{args, NativeAppInstallAdView.class}, -1302729377, 1302729388, (int) System.currentTimeMillis());
        return adView.getBodyView();
    }
}
