/*
 * Attaches an AppLovinNativeAdEventListener to an AppLovinNativeAdImpl, taking the ad from the
 * first argument and the listener from the second. Each call also advances the shared static
 * counters on AdReadyChecker.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class AppLovinEventListenerSetter implements ResultMapper {
    public AppLovinEventListenerSetter(AdReadyChecker adReadyChecker) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) list.get(0);
        AppLovinNativeAdEventListener listener = (AppLovinNativeAdEventListener) list.get(1);
        // Each call steps AdReadyChecker.counter and lastIndex, and the modulo keeps both in
        // 0..127. For example, counter 10 gives i 133 and lastIndex 5.
        int i = AdReadyChecker.counter + 123;
        int next = i % 128;
        AdReadyChecker.lastIndex = next;
        if (i % 2 == 0) {
            next += 109;
            AdReadyChecker.counter = next % 128;
            int parity = next % 2;
            // Both branches install the listener before the parity of the updated counter is
            // checked.
            appLovinNativeAdImpl.setEventListener(listener);
            if (parity == 0) {
                throw null;
            }
            return null;
        }
        next += 109;
        AdReadyChecker.counter = next % 128;
        int parity = next % 2;
        appLovinNativeAdImpl.setEventListener(listener);
        if (parity != 0) {
            throw null;
        }
        throw null;
    }
}
