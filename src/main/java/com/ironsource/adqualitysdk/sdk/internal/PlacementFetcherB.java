/*
 * Maps the com.vungle.ads Placement in the first argument with the static
 * PlacementMapper.mapPlacement and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.Placement;

import java.util.List;

public final class PlacementFetcherB implements ResultMapper {
   public PlacementFetcherB(PlacementMapper mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      Placement placement = (Placement)list.get(0);
      return PlacementMapper.mapPlacement(placement);
   }
}
