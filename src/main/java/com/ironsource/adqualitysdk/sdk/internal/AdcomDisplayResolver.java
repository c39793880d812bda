/*
 * Maps a resolver call to AdcomDisplayUtils.resolveDisplay, applied to the first argument as an
 * Ad.Display.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdcomDisplayResolver implements ResultMapper {
   public AdcomDisplayResolver(AdcomDisplayUtils utils) {}

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      // A first element that is not an Ad.Display fails the cast.
      return AdcomDisplayUtils.resolveDisplay((Ad.Display) list.get(0));
   }
}
