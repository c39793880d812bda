/*
 * Looks up a UnifiedNativeAdView among the arguments with AdRegistry.findArg and returns its media
 * view; unlike the handlers that use get(0), the view need not be the first argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class MediaViewHandler implements ResultMapper {
    public MediaViewHandler(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView) AdRegistry.findArg(UnifiedNativeAdView.class, args);
        return nativeAdView.getMediaView();
    }
}
