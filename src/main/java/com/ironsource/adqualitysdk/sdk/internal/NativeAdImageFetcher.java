/*
 * Gets the NativeAdView from the argument list through AdRegistry.castArgAt, which is given the
 * class, and returns that view's getImageView() result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdImageFetcher implements ResultMapper {
   public NativeAdImageFetcher(AdRegistry registry) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      NativeAdView view = (NativeAdView)AdRegistry.castArgAt(NativeAdView.class, list);
      return view.getImageView();
   }
}
