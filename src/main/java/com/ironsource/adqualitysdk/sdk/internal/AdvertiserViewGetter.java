/*
 * Returns the advertiser view of the NativeContentAdView that AdRegistry.findArg locates among the
 * call values, so the view is not taken by argument position.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class AdvertiserViewGetter implements ResultMapper {

    /**
     * The registry argument is not stored.
     */
    public AdvertiserViewGetter(final AdRegistry info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final NativeContentAdView view = (NativeContentAdView) AdRegistry.findArg(NativeContentAdView.class, values);
        return view.getAdvertiserView();
    }
}
