/*
 * Casts the first call value to UnifiedInterstitialAD and returns what GdtClassLookup.getExts
 * yields for it; the lookup passed in is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;

public final class InterstitialGetter implements ResultMapper {

    public InterstitialGetter(final GdtClassLookup mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final UnifiedInterstitialAD ad = (UnifiedInterstitialAD) values.get(0);
        return GdtClassLookup.getExts(ad);
    }
}
