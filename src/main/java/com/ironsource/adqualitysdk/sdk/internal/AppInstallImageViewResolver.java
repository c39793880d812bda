/*
 * Returns the image view of the NativeAppInstallAdView that AdRegistry.find locates in the
 * argument list; the constructor keeps nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallImageViewResolver implements ResultMapper {

    public AppInstallImageViewResolver(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext adContext) {
        return ((NativeAppInstallAdView) AdRegistry.find(NativeAppInstallAdView.class, objects)).getImageView();
    }
}
