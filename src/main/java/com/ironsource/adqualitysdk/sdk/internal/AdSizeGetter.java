/*
 * Finds the PublisherAdView among a call's parameters with AdRegistry.getArgumentOfType and
 * returns its ad size; the constructor keeps no state.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class AdSizeGetter implements ResultMapper {

    public AdSizeGetter(AdRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> params, CallContext context) {
        List<Object> valueParams = params;
        PublisherAdView adView = (PublisherAdView) AdRegistry.getArgumentOfType(
                PublisherAdView.class, valueParams);
        // A null result from the lookup would make this throw NullPointerException.
        return adView.getAdSize();
    }
}
