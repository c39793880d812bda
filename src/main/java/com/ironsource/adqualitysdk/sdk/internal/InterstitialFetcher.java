/*
 * Converts the Smaato InterstitialAdBase in the first argument with the static
 * AdMarkupConverter.convertInterstitial and returns the result. The converter given to the
 * constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialFetcher implements ResultMapper {
   public InterstitialFetcher(AdMarkupConverter converter) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      InterstitialAdBase interstitialAdBase = (InterstitialAdBase)list.get(0);
      return AdMarkupConverter.convertInterstitial(interstitialAdBase);
   }
}
