/*
 * Converts the first argument, cast to an Ad message, through AdcomRegistry.convert. An empty list
 * fails with IndexOutOfBoundsException, and a first element of another type fails with
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdProtoAdapter implements ResultMapper {
    public AdProtoAdapter(AdcomRegistry adcomRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        return AdcomRegistry.convert((Ad) list.get(0));
    }
}
