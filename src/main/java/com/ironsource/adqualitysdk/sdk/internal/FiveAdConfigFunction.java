/*
 * Returns FiveAdAdapter.resolveAppId for the FiveAdConfig in the first argument slot; the adapter
 * passed to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

public final class FiveAdConfigFunction implements ResultMapper {

    public FiveAdConfigFunction(FiveAdAdapter ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        FiveAdConfig cfg = (FiveAdConfig) args.get(0);
        return FiveAdAdapter.resolveAppId(cfg);
    }
}
