/*
 * Resolves a UnifiedNativeAdView from the arguments through AdRegistry.resolveView and returns
 * that view's headline view, so callers receive the View object, not its text.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class NativeHeadlineFunction implements ResultMapper {

    public NativeHeadlineFunction(AdRegistry compositeRegistry) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext classResolver) {
        UnifiedNativeAdView owner = (UnifiedNativeAdView) AdRegistry
                .resolveView(UnifiedNativeAdView.class, args);

        return owner.getHeadlineView();
    }
}
