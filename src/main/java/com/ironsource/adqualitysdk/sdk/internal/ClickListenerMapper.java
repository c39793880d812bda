/*
 * Takes an AppLovin interstitial dialog and a click listener from the argument list, hands both to
 * AdReadyChecker.dispatch, and yields null as the mapped result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.List;

public final class ClickListenerMapper implements ResultMapper {
    public ClickListenerMapper(AdReadyChecker adReadyChecker) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        // Element 0 must be the dialog and element 1 the listener; any other types throw
        // ClassCastException.
        AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) list.get(0);
        AppLovinAdClickListener appLovinAdClickListener = (AppLovinAdClickListener) list.get(1);
        // Advances AdReadyChecker's shared counter modulo 128, and the parity of the sum picks one
        // of two branches that build the same two-element array in the same order.
        int i = AdReadyChecker.flowStep + 11;
        AdReadyChecker.flowCounter = i % 128;
        int i1 = i % 2;
        Object[] objArr = new Object[2];
        if (i1 == 0) {
            objArr[0] = appLovinInterstitialAdDialog;
            objArr[1] = appLovinAdClickListener;
            AdReadyChecker.dispatch(objArr, -45436840, 45436843, (int) System.currentTimeMillis());
            int i2 = 24 / 0;
        } else {
            objArr[0] = appLovinInterstitialAdDialog;
            objArr[1] = appLovinAdClickListener;
            AdReadyChecker.dispatch(objArr, -45436840, 45436843, (int) System.currentTimeMillis());
        }
        // Callers get null, because the dispatch is made only for its effect.
        return null;
    }
}
