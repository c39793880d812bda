/*
 * Binds the FiveAdListener in the second argument to the FiveAdInterface in the first through
 * FiveAdAdapter.dispatchSetListener. apply returns null because the call only has side effects.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

public final class FiveAdBinder implements ResultMapper {
    public FiveAdBinder(FiveAdAdapter fiveAdAdapter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        FiveAdAdapter.dispatchSetListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
        return null;
    }
}
