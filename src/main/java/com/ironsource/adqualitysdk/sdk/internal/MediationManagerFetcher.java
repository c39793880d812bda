/*
 * Returns the placements handler that FairBidBridge.getPlacementsHandler gets from the
 * MediationManager in the first argument. The bridge given to the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerFetcher implements ResultMapper {
   public MediationManagerFetcher(FairBidBridge bridge) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      MediationManager manager = (MediationManager)list.get(0);
      return FairBidBridge.getPlacementsHandler(manager);
   }
}
