/*
 * Looks up a NativeAdView among the arguments with AdRegistry.findArgOrNull and returns its store
 * view; the view can be at any position in the argument list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class StoreViewHandler implements ResultMapper {
    public StoreViewHandler(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        NativeAdView nativeAdView = (NativeAdView) AdRegistry.findArgOrNull(NativeAdView.class, args);
        return nativeAdView.getStoreView();
    }
}
