/*
 * Maps an argument list to the AdListener of the PublisherAdView found in it. The view is selected
 * through ConverterRegistry.dispatch, with PublisherAdView.class as the type to look for.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherListenerProvider implements ResultMapper {
    public PublisherListenerProvider(ConverterRegistry converterRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        // The last dispatch argument is the current time truncated to int.
        PublisherAdView publisherAdView = (PublisherAdView) ConverterRegistry.dispatch(new Object[]{list, PublisherAdView.class}, -595094976, 595094980, (int) System.currentTimeMillis());
        return publisherAdView.getAdListener();
    }
}
