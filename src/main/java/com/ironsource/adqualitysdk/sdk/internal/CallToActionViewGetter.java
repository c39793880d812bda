/*
 * Result mapper that locates the UnifiedNativeAdView among the arguments through
 * AdRegistry.resolveArg and returns its call-to-action view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class CallToActionViewGetter implements ResultMapper {
    public CallToActionViewGetter(AdRegistry registry) {
        super();
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        // The argument list and the wanted class go in together, so the view is picked by type
        // rather than by position.
        Object unifiedNativeAdView = AdRegistry.resolveArg(new Object[]{args, UnifiedNativeAdView.class}, 1661083401,
                -1661083398, (int) System.currentTimeMillis());
        return ((UnifiedNativeAdView) unifiedNativeAdView).getCallToActionView();
    }
}
