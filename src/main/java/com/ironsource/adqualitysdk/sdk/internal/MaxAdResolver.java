/*
 * Returns what AdReadyChecker.extractAdData gives for the first argument, taken as a MaxAd.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.mediation.MaxAd;

import java.util.List;

public final class MaxAdResolver implements ResultMapper {
   public MaxAdResolver(AdReadyChecker checker) {}

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      MaxAd ad = (MaxAd) list.get(0);
      // Advances AdReadyChecker's shared static counters, keeping them in the range 0 to 127.
      int next = AdReadyChecker.flowIndex + 39;
      AdReadyChecker.flowCounter = next % 128;
      if (next % 2 != 0) {
         AdReadyChecker.extractAdData(ad);
         throw null;
      }
      return AdReadyChecker.extractAdData(ad);
   }
}
