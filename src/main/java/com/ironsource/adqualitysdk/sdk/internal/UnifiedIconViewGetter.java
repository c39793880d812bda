/*
 * Result mapper that gets the UnifiedNativeAdView argument through AdRegistry.extractViewArg and
 * returns its icon view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedIconViewGetter implements ResultMapper {
    public UnifiedIconViewGetter(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((UnifiedNativeAdView) AdRegistry.extractViewArg(UnifiedNativeAdView.class, list)).getIconView();
    }
}
