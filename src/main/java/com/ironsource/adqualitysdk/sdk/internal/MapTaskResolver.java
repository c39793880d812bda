/*
 * Wraps the first argument, a HashMap, together with the bridge and call context in a
 * FetchManagerMap. The new object is returned to the caller without being run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.HashMap;
import java.util.List;

public final class MapTaskResolver implements ResultMapper {
   public final AmazonAdBridge bridge;

   public MapTaskResolver(AmazonAdBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      HashMap map = (HashMap) list.get(0);
      // These writes advance the bridge's shared static counters, keeping each one in the range 0
      // to 127.
      AmazonAdBridge.counterA = (AmazonAdBridge.counterB + 89) % 128;
      AmazonAdBridge bridge = this.bridge;
      FetchManagerMap task = new FetchManagerMap(bridge, map, context);
      int next = AmazonAdBridge.counterA + 9;
      int state = next % 128;
      AmazonAdBridge.counterB = state;
      if (next % 2 == 0) {
         int unused = 24 / 0;
      }
      state += 19;
      AmazonAdBridge.counterA = state % 128;
      if (state % 2 != 0) {
         int unused = 22 / 0;
      }
      return task;
   }
}
