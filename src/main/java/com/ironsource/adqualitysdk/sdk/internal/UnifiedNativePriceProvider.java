/*
 * Maps an argument list to the price view of the UnifiedNativeAdView that AdRegistry.findOfTypeAlt
 * locates in it; the constructor's registry argument is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedNativePriceProvider implements ResultMapper
{
    public UnifiedNativePriceProvider(final AdRegistry adRegistry) {
    }
    
    @Override
    public final Object apply(final List<Object> list, final CallContext callContext) {
        return ((UnifiedNativeAdView) AdRegistry.findOfTypeAlt(UnifiedNativeAdView.class, list)).getPriceView();
    }
}
