/*
 * Passes the DTBAdResponse in the first argument to AmazonAdBridge.getRenderingBundleOrNull and
 * returns whatever it gives back. The bridge given to the constructor is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class ApsVideoHandler implements ResultMapper {
   public ApsVideoHandler(AmazonAdBridge bridge) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      DTBAdResponse response = (DTBAdResponse)list.get(0);
      return AmazonAdBridge.getRenderingBundleOrNull(response);
   }
}
