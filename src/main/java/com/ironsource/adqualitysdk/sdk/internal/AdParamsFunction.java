/*
 * Converts the AdParams in the first argument slot into whatever AdMapper.mapParams returns; the
 * constructor's AdMapper argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsFunction implements ResultMapper {

    public AdParamsFunction(AdMapper ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        AdParams adParams = (AdParams) args.get(0);
        return AdMapper.mapParams(adParams);
    }
}
