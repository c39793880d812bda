/*
 * Passes the MaioAdsListenerInterface in the first argument to MaioAdsBridge.registerListener and
 * always returns null, so the caller gets no value back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerRemover implements ResultMapper {
   public MaioListenerRemover(MaioAdsBridge bridge) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      MaioAdsListenerInterface listener = (MaioAdsListenerInterface)list.get(0);
      MaioAdsBridge.registerListener(listener);
      return null;
   }
}
