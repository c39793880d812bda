/*
 * Forwards the first argument and the call context to the BannerMapper given at construction, and
 * returns its map result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class DelegatingFunction implements ResultMapper {
    public final BannerMapper delegate;

    public DelegatingFunction(BannerMapper mapper) {
        this.delegate = mapper;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return this.delegate.map(list.get(0), callContext);
    }
}
