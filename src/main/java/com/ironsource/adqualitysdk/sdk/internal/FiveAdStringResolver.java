/*
 * Resolves a string for the first argument, cast to FiveAdInterface, through
 * FiveAdBridge.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdStringResolver implements ResultMapper {
   public FiveAdStringResolver(FiveAdBridge bridge) {}

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      // The last argument is the current time in milliseconds narrowed to an int, so its value
      // wraps; the result is cast to String.
      return (String) FiveAdBridge.dispatch(new Object[]{(FiveAdInterface) list.get(0)}, -1673479214, 1673479216,
              (int) System.currentTimeMillis());
   }
}
