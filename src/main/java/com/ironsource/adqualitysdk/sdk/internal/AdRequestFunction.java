/*
 * Result mapper that casts its first argument to an InneractiveAdRequest and returns
 * CaEnumMapper.mapRequest of it; the call context and any further arguments are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.List;

public final class AdRequestFunction implements ResultMapper {

    public AdRequestFunction(CaEnumMapper owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        InneractiveAdRequest adRequest = (InneractiveAdRequest) args.get(0);
        return CaEnumMapper.mapRequest(adRequest);
    }
}
