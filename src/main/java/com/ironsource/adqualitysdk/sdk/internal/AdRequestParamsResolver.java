/*
 * Casts the first call argument to BidMachine's AdRequestParameters and returns what
 * AdcomDisplayUtils.convertParams makes of it; the constructor argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestParamsResolver implements ResultMapper {
    public AdRequestParamsResolver(AdcomDisplayUtils target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return AdcomDisplayUtils.convertParams((AdRequestParameters)args.get(0));
    }
}
