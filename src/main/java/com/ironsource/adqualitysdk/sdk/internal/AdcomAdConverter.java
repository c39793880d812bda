/*
 * Result mapper that casts the first argument to the adcom Ad and returns
 * AdcomDisplayUtils.convert for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdcomAdConverter implements ResultMapper {
    public AdcomAdConverter(AdcomDisplayUtils owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        Ad impl = (Ad) args.get(0);
        return AdcomDisplayUtils.convert(impl);
    }
}
