/*
 * Gets the AdViewController behind an AppLovinAdView, taken from the first argument, through
 * AdReadyChecker.getAdViewController. Before and after the lookup it advances AdReadyChecker's two
 * shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;

import java.util.List;

public final class AppLovinControllerFetcher implements ResultMapper {
   public AppLovinControllerFetcher(AdReadyChecker checker) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      AppLovinAdView view = (AppLovinAdView)list.get(0);
      AdReadyChecker.stateCounter = (AdReadyChecker.stateIndex + 87) % 128;
      AdViewController controller = AdReadyChecker.getAdViewController(view);
      // stateIndex is computed from the stateCounter written just above, so these two writes must
      // keep their order; for example, stateIndex 0 gives stateCounter 87, and then stateIndex (87
      // + 53) % 128 = 12.
      AdReadyChecker.stateIndex = (AdReadyChecker.stateCounter + 53) % 128;
      int modNumber = AdReadyChecker.stateIndex % 2;
      if(modNumber != 0) {
         throw null;
      }
      return controller;
   }
}
