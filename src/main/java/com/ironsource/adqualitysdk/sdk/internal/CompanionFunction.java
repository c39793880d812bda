/*
 * Converts the Companion in the first argument slot into whatever AdMapper.mapCompanion returns;
 * the AdMapper passed to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.Companion;

public final class CompanionFunction implements ResultMapper {

    public CompanionFunction(AdMapper ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        Companion companion = (Companion) args.get(0);
        return AdMapper.mapCompanion(companion);
    }
}
