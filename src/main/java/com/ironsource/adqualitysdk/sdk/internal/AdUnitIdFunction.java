/*
 * Resolves an AdView from the call arguments through AdRegistry.resolveAdView and returns that
 * view's ad unit id as the mapped result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdUnitIdFunction implements ResultMapper {

    public AdUnitIdFunction(AdRegistry compositeRegistry) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext classResolver) {
        AdView owner = (AdView) AdRegistry.resolveAdView(AdView.class, args);

        return owner.getAdUnitId();
    }
}
