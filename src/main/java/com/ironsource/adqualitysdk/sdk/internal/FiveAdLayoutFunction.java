/*
 * Returns the advertiser name that FiveAdAdapter.resolveAdvertiserName derives from the first
 * argument, which must be a FiveAdCustomLayout.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

public final class FiveAdLayoutFunction implements ResultMapper {

    public FiveAdLayoutFunction(FiveAdAdapter fiveAdAdapter) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return FiveAdAdapter.resolveAdvertiserName(
                (FiveAdCustomLayout) list.get(0)
        );
    }
}
