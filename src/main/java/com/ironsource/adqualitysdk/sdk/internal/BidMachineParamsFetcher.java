/*
 * Converts the AdRequestParameters in the first argument with the static
 * AdcomDisplayUtils.toParams and returns the result. The utils instance given to the constructor
 * is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class BidMachineParamsFetcher implements ResultMapper {
   public BidMachineParamsFetcher(AdcomDisplayUtils utils) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      AdRequestParameters params = (AdRequestParameters)list.get(0);
      return AdcomDisplayUtils.toParams(params);
   }
}
