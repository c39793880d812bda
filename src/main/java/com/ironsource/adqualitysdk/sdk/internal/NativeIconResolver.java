/*
 * Picks the NativeAdView out of the call arguments through AdRegistry.findArgAlt and returns that
 * view's icon view; the constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeIconResolver implements ResultMapper {
    public NativeIconResolver(AdRegistry target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return ((NativeAdView)AdRegistry.findArgAlt(NativeAdView.class, args)).getIconView();
    }
}
