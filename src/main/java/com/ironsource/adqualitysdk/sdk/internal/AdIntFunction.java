/*
 * Result mapper that takes an Ad and an Integer field code from the first two arguments and
 * returns whatever AdcomDisplayUtils.getAdcomValue gives for that pair.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdIntFunction implements ResultMapper {

    public AdIntFunction(AdcomDisplayUtils owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        Ad ad = (Ad) args.get(0);
        // A null second argument fails on unboxing with NullPointerException.
        int field = ((Integer) args.get(1)).intValue();
        return AdcomDisplayUtils.getAdcomValue(ad, field);
    }
}
