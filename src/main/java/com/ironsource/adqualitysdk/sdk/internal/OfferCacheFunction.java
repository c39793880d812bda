/*
 * Converts the OfferCacheEntity given as the first argument through
 * DependencyProvider.fromOfferCache and returns that result; the other list elements and the call
 * context are not used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.api.data.OfferCacheEntity;

import java.util.List;

public final class OfferCacheFunction implements ResultMapper {
    public OfferCacheFunction(DependencyProvider dependencyProvider) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return DependencyProvider.fromOfferCache((OfferCacheEntity) list.get(0));
    }
}
