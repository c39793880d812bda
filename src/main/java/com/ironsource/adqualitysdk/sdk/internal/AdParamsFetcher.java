/*
 * Passes the VideoAdController in the first argument to AdMapper.dispatch with a fixed selector
 * pair and returns the result cast to AdParams. The constructor's mapper is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdController;
import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class AdParamsFetcher implements ResultMapper {
   public AdParamsFetcher(AdMapper mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      VideoAdController controller = (VideoAdController)list.get(0);
      // The last dispatch argument is the current time in milliseconds, cast to int.
      return (AdParams) AdMapper.dispatch(new Object[]{controller}, 1698280862, -1698280851, (int)System.currentTimeMillis());
   }
}
