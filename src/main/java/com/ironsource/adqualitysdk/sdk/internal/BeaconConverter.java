/*
 * Result mapper that casts the first list element to a VastBeacon and returns, as a String, what
 * AdMarkupConverter.dispatch yields for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconConverter implements ResultMapper {
    public BeaconConverter(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        // The last dispatch argument is the current time in milliseconds, cut to an int.
        return (String) AdMarkupConverter.dispatch(new Object[]{(VastBeacon) list.get(0)}, 1119618656, -1119618649, (int) System.currentTimeMillis());
    }
}
