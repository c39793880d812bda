/*
 * Gets the NativeContentAdView from the argument list through AdRegistry.castArg, which is given
 * the class, and returns its getLogoView() result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentLogoFetcher implements ResultMapper {
   public NativeContentLogoFetcher(AdRegistry registry) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      return ((NativeContentAdView)AdRegistry.castArg(NativeContentAdView.class, list)).getLogoView();
   }
}
