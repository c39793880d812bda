/*
 * Returns the price view of the NativeAdView that AdRegistry.findArgument picks from the argument
 * list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativePriceViewResolver implements ResultMapper {
   public NativePriceViewResolver(AdRegistry registry) {}

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      // The result of findArgument is cast to NativeAdView before getPriceView is called.
      return ((NativeAdView) AdRegistry.findArgument(NativeAdView.class, list)).getPriceView();
   }
}
