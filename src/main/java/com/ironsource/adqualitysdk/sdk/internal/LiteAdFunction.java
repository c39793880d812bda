/*
 * Returns GdtClassLookup.getExtraInfoSafe for the LiteAbstractAD in the first argument slot; the
 * lookup passed to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

public final class LiteAdFunction implements ResultMapper {

    public LiteAdFunction(GdtClassLookup ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        LiteAbstractAD ad = (LiteAbstractAD) args.get(0);
        return GdtClassLookup.getExtraInfoSafe(ad);
    }
}
