/*
 * Handles an intercepted AppLovin broadcast-registration call by reading the manager, receiver and
 * filter from the first three arguments. It advances AdViewHelper's shared counters and then ends
 * in an error.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class BroadcastRegistrar implements ResultMapper {
    public BroadcastRegistrar(AdViewHelper adViewHelper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) list.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) list.get(1);
        IntentFilter intentFilter = (IntentFilter) list.get(2);
        // Both parity branches end by throwing IncompatibleClassChangeError, so apply never
        // returns a value. The casts above fail first with ClassCastException when an element has
        // another type.
        int trunc = AdViewHelper.stateIndex + 1;
        AdViewHelper.stateNext = trunc % 128;
        if (trunc % 2 == 0) {
            AdViewHelper.stateNext = (AdViewHelper.stateIndex + 71) % 128;
            throw new IncompatibleClassChangeError();
        }
        AdViewHelper.stateNext = (AdViewHelper.stateIndex + 71) % 128;
        throw new IncompatibleClassChangeError();
    }
}
