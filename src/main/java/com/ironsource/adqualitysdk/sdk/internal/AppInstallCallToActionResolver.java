/*
 * Maps a call's argument list to the call-to-action view of a NativeAppInstallAdView.
 * AdRegistry.dispatch receives the list and the view class with fixed codes, and its result is
 * cast before the view is read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallCallToActionResolver implements ResultMapper {

    public AppInstallCallToActionResolver(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext adContext) {
        return ((NativeAppInstallAdView) AdRegistry.dispatch(new Object[]{objects, NativeAppInstallAdView.class}, 793818416, -793818409,
                (int) System.currentTimeMillis())).getCallToActionView();
    }
}
