/*
 * Result mapper that gets a NativeAdView from the arguments through AdRegistry.findView and
 * returns its media view; a null view would throw.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class MediaViewGetter implements ResultMapper {
    public MediaViewGetter(AdRegistry owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        NativeAdView t = AdRegistry.findView(NativeAdView.class, args);
        return t.getMediaView();
    }
}
