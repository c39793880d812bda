/*
 * Returns the body view of the NativeAdView that AdRegistry.getTypedArg picks out of the argument
 * list by type; the call context is not used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdBodyFunction implements ResultMapper {

    public NativeAdBodyFunction(AdRegistry ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        NativeAdView view = (NativeAdView) AdRegistry.getTypedArg(NativeAdView.class, args);
        return view.getBodyView();
    }
}
