/*
 * Adapts a list-based call to AdMapper.toInLine, casting the first argument to a pubnative VAST
 * InLine and returning the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.InLine;

public final class InLineConverter implements ResultMapper {
    /**
     * The AdMapper argument is not kept.
     */
    public InLineConverter(AdMapper adMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        return AdMapper.toInLine((InLine) args.get(0));
    }
}
