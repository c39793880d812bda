/*
 * Turns the InneractiveFullscreenAdActivity in the first argument into a state value with the
 * static FullscreenEnumMapper.toState and returns it. The mapper given to the constructor is not
 * kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import java.util.List;

public final class FullscreenActivityFetcher implements ResultMapper {
   public FullscreenActivityFetcher(FullscreenEnumMapper mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity)list.get(0);
      return FullscreenEnumMapper.toState(activity);
   }
}
