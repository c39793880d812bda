/*
 * Returns the getAdUnitId value of a PublisherAdView, which AdRegistry.extractTarget finds in the
 * argument list by its class.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdUnitIdFunction implements ResultMapper {
    public PublisherAdUnitIdFunction(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((PublisherAdView) AdRegistry.extractTarget(PublisherAdView.class, list)).getAdUnitId();
    }
}
