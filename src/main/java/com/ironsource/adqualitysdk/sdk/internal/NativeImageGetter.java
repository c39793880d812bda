package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Finds the UnifiedNativeAdView among a call's parameters with AdRegistry.getArgument and returns
 * its image view; the constructor keeps no state.
 */
public final class NativeImageGetter implements ResultMapper {

    public NativeImageGetter(AdRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> params, CallContext context) {
        List<Object> values = params;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) AdRegistry.getArgument(
                UnifiedNativeAdView.class, values);
        // A null result from the lookup would make this throw NullPointerException.
        return adView.getImageView();
    }
}
