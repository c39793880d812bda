package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.FairBid;

import java.util.List;

public final class FairBidConfigFetcher implements ResultMapper {
   /**
    * Passes the FairBid.AdsConfig in the first argument to FairBidBridge.dispatch with a fixed
    * selector pair and returns the result cast to String. The bridge given to the constructor is
    * not kept.
    */
   public FairBidConfigFetcher(FairBidBridge bridge) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      FairBid.AdsConfig config = (FairBid.AdsConfig)list.get(0);
      return (String)FairBidBridge.dispatch(new Object[]{config}, -353097096, 353097099, (int)System.currentTimeMillis());
   }
}
