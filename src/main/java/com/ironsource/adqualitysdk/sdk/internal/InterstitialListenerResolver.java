/*
 * Links a Facebook InterstitialAd, taken from the first argument, with its InterstitialAdListener,
 * taken from the second, through FacebookAdBridge.bind, and returns null; around that call it
 * advances FacebookAdBridge's shared stepV and stepW counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public final class InterstitialListenerResolver implements ResultMapper {
    public InterstitialListenerResolver(FacebookAdBridge target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        // Both casts run before any counter changes, so an argument of the wrong type fails with
        // ClassCastException and leaves the counters untouched.
        final InterstitialAd interstitialAd = (InterstitialAd)args.get(0);
        final InterstitialAdListener interstitialAdListener = (InterstitialAdListener)args.get(1);
        int step = FacebookAdBridge.stepW + 63;
        FacebookAdBridge.stepV = step % 128;
        int parity = step % 2;
        FacebookAdBridge.bind(interstitialAd, interstitialAdListener);
        if (parity != 0) {
            throw null;
        }
        int nextStep = FacebookAdBridge.stepV + 115;
        FacebookAdBridge.stepW = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return null;
    }
}
