/*
 * Result mapper that casts the first list element to a Vungle Advertisement and returns, as a
 * String, what VungleClassRegistry.dispatchClassLookup yields for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.warren.model.Advertisement;

import java.util.List;

public final class AdvertisementConverter2 implements ResultMapper {
    public AdvertisementConverter2(VungleClassRegistry vungleClassRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        // The current time in milliseconds is cut to an int and passed as the last dispatch
        // argument.
        return (String) VungleClassRegistry.dispatchClassLookup(new Object[]{(Advertisement) list.get(0)}, 1072799294, -1072799292, (int) System.currentTimeMillis());
    }
}
