/*
 * Result mapper that takes a Context as its first element and returns the AppLovinBroadcastManager
 * that AdReadyChecker.getBroadcastManager gives.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class BroadcastManagerGetter implements ResultMapper {
    /**
     * The AdReadyChecker argument is not stored, because the lookup is static.
     */
    public BroadcastManagerGetter(AdReadyChecker adReadyChecker) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        AppLovinBroadcastManager manager = AdReadyChecker.getBroadcastManager((Context) list.get(0));
        return manager;
    }
}
