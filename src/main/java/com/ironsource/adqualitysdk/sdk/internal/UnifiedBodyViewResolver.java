/*
 * Returns the body view of the UnifiedNativeAdView that AdRegistry.requireArgument takes from the
 * argument list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedBodyViewResolver implements ResultMapper {
   public UnifiedBodyViewResolver(AdRegistry registry) {}

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      // Like the price-view resolver, but it calls requireArgument and asks for the body view
      // instead.
      return ((UnifiedNativeAdView) AdRegistry.requireArgument(UnifiedNativeAdView.class, list)).getBodyView();
   }
}
