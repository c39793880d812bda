/*
 * Turns the BannerView at index 0 of the argument list into a String through AdMarkupConverter's
 * dispatcher; the constructor argument and call context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewIdMapper implements ResultMapper {
    public BannerViewIdMapper(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        // The dispatcher's Object result is cast to String.
        return (String) AdMarkupConverter.dispatch(new Object[]{(BannerView) list.get(0)}, 918547778, -918547777, (int) System.currentTimeMillis());
    }
}
