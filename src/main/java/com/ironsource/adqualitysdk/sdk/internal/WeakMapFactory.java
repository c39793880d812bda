/*
 * Each call to apply builds a new WeakViewMap from the stored WeakMapInfo, the WeakHashMap in the
 * first argument and the call context. Along the way it steps WeakMapInfo's static indexB counter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;
import java.util.WeakHashMap;

public final class WeakMapFactory implements ResultMapper {
   public final WeakMapInfo info;

   public WeakMapFactory(WeakMapInfo info) {
      this.info = info;
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      WeakHashMap map = (WeakHashMap)list.get(0);
      // Worked example: indexA 25 gives indexB (25 + 103) % 128 = 0, which is even. After the
      // WeakViewMap is constructed, indexB becomes (25 + 91) % 128 = 116.
      WeakMapInfo.indexB = (WeakMapInfo.indexA + 103) % 128;
      int tmod = WeakMapInfo.indexB % 2;
      WeakMapInfo info = this.info;
      WeakViewMap weakViewMap;
      if(tmod != 0) {
         weakViewMap = new WeakViewMap(info, map, context);
         WeakMapInfo.indexB = (WeakMapInfo.indexA + 91) % 128;
         int fault = 20 / 0;
      } else {
         weakViewMap = new WeakViewMap(info, map, context);
         WeakMapInfo.indexB = (WeakMapInfo.indexA + 91) % 128;
      }

      // A fresh WeakViewMap is returned on every call, so two calls never share one instance even
      // when given the same WeakHashMap.
      return weakViewMap;
   }
}
