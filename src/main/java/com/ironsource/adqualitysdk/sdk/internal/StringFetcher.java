/*
 * Ignores its arguments and returns the String produced by AdMapper.dispatch, called with an empty
 * argument array and a fixed selector pair.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StringFetcher implements ResultMapper {
   public StringFetcher(AdMapper mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      return (String) AdMapper.dispatch(new Object[0], -504325445, 504325452, (int)System.currentTimeMillis());
   }
}
