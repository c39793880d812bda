/*
 * Result mapper that casts the first list element to a FiveAdInterface and returns the key that
 * FiveAdAdapter.getFiveAdKey gives.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdWrapper implements ResultMapper {
    public FiveAdWrapper(FiveAdAdapter fiveAdAdapter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return FiveAdAdapter.getFiveAdKey((FiveAdInterface) list.get(0));
    }
}
