/*
 * Ignores its arguments and returns the object that BannerMapper.dispatch produces with no
 * arguments. Around that call it steps BannerMapper's static stateIndex and stateOffset counters
 * modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ValueFetcher implements ResultMapper {
   public ValueFetcher(BannerMapper mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      BannerMapper.stateIndex = (BannerMapper.stateOffset + 79) % 128;
      Object obj = BannerMapper.dispatch(new Object[0], 857708922, -857708922, (int)System.currentTimeMillis());
      // stateOffset is derived from the stateIndex written above; for example, stateOffset 60
      // gives stateIndex (60 + 79) % 128 = 11, then stateOffset 120.
      BannerMapper.stateOffset = (BannerMapper.stateIndex + 109) % 128;
      return obj;
   }
}
