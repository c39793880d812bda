/*
 * Returns the headline view of the NativeAdView that AdRegistry.dispatch yields when given the
 * call values and the NativeAdView class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class HeadlineViewGetter implements ResultMapper {

    public HeadlineViewGetter(final AdRegistry info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        // The current time narrowed to int is passed as the last argument, after two fixed
        // numbers.
        final NativeAdView view = (NativeAdView) AdRegistry.dispatch(new Object[]{values, NativeAdView.class}, 1234744525, -1234744516, (int) System.currentTimeMillis());
        return view.getHeadlineView();
    }
}
