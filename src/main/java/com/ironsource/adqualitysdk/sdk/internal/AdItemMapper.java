/*
 * Maps a call's arguments, an Ad at index 0 and an Integer at index 1, to whatever
 * AdcomDisplayUtils.valueAt returns for that pair.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdItemMapper implements ResultMapper {
    public AdItemMapper(AdcomDisplayUtils adcomDisplayUtils) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        // If either element has the wrong type, the cast throws ClassCastException.
        return AdcomDisplayUtils.valueAt((Ad) list.get(0), ((Integer) list.get(1)).intValue());
    }
}
