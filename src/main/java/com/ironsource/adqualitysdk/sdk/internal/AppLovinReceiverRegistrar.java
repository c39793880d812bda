/*
 * Forwards an AppLovin broadcast manager and receiver, taken from the first two list slots, to
 * AdReadyChecker.dispatch and returns null once that call completes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class AppLovinReceiverRegistrar implements ResultMapper
{
    public AppLovinReceiverRegistrar(final AdReadyChecker adReadyChecker) {
    }
    
    @Override
    public final Object apply(final List<Object> list, final CallContext callContext) {
        // Slot order matters: slot 0 must hold the AppLovinBroadcastManager and slot 1 the
        // Receiver, otherwise the casts throw ClassCastException before dispatch runs.
        AdReadyChecker.dispatch(new Object[] { (AppLovinBroadcastManager)list.get(0), (AppLovinBroadcastManager.Receiver)list.get(1) }, 2094702349, -2094702349, (int)System.currentTimeMillis());
        return null;
    }
}
