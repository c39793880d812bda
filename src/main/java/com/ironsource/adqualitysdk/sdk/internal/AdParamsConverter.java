/*
 * Result mapper that casts the first argument to AdParams and returns AdMapper.convert for it; an
 * empty argument list throws.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsConverter implements ResultMapper {
    public AdParamsConverter(AdMapper owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        AdParams p = (AdParams) args.get(0);
        return AdMapper.convert(p);
    }
}
