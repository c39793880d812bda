/*
 * Hands the first call value, cast to BannerView, to AdMarkupConverter.getView and returns that
 * result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerGetter implements ResultMapper {

    /**
     * The converter argument is unused.
     */
    public BannerGetter(final AdMarkupConverter mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final BannerView banner = (BannerView) values.get(0);
        return AdMarkupConverter.getView(banner);
    }
}
