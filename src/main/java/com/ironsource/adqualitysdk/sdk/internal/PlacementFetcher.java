/*
 * Returns VungleClassRegistry.isIncentivizedPlacement for the com.vungle.warren Placement in the
 * first argument. The registry given to the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.warren.model.Placement;

import java.util.List;

public final class PlacementFetcher implements ResultMapper {
   public PlacementFetcher(VungleClassRegistry registry) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      Placement placement = (Placement)list.get(0);
      return VungleClassRegistry.isIncentivizedPlacement(placement);
   }
}
