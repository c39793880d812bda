/*
 * Converts the Smaato VastParsingResult in the first argument with the static
 * AdMarkupConverter.convertResult and returns the converted value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.ad.VastParsingResult;

import java.util.List;

public final class VastResultFetcher implements ResultMapper {
   public VastResultFetcher(AdMarkupConverter converter) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      VastParsingResult result = (VastParsingResult)list.get(0);
      return AdMarkupConverter.convertResult(result);
   }
}
