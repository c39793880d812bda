/*
 * Result mapper that casts the first list element to a String and returns the ad type that
 * FairBidBridge.adTypeFromName gives for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class AdTypeParser implements ResultMapper {
    public AdTypeParser(FairBidBridge fairBidBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return FairBidBridge.adTypeFromName((String) list.get(0));
    }
}
