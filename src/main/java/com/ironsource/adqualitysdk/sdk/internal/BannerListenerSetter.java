/*
 * Binds a BannerView.EventListener to a BannerView through AdMarkupConverter.bindListener, taking
 * the banner from the first call value and the listener from the second.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerListenerSetter implements ResultMapper {

    public BannerListenerSetter(final AdMarkupConverter mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final BannerView banner = (BannerView) values.get(0);
        final BannerView.EventListener listener = (BannerView.EventListener) values.get(1);
        AdMarkupConverter.bindListener(banner, listener);
        // Null is returned because the call matters only for its side effect.
        return null;
    }
}
