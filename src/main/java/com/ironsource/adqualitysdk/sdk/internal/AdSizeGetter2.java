/*
 * Result mapper that finds the AdView among the arguments through AdRegistry.findArg and returns
 * that view's ad size.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdSizeGetter2 implements ResultMapper {
    public AdSizeGetter2(AdRegistry registry) {
        super();
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        // The view is looked up by class, not read from a fixed index.
        Object adView = AdRegistry.findArg(AdView.class, args);
        return ((AdView) adView).getAdSize();
    }
}
