package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * A function class that is used to get {@link View}
 */

final public class StarRatingViewFunction implements ResultMapper{

    /**
     * Create a new instance of {@link StarRatingViewFunction}
     *
     * @param nativeAdViewReferenceManager An instance of {@link AdRegistry}
     */
    public StarRatingViewFunction(AdRegistry nativeAdViewReferenceManager) {

    }

    /**
     * Get an instance of {@link View}
     *
     * @param respectsParamTypes A list of arguments
     * @param context This function context
     * @return An instance of {@link View}
     */
    @Override
    public Object apply(List<Object> respectsParamTypes, CallContext context) {
        NativeAdView adView = (NativeAdView) AdRegistry.findOfType(NativeAdView.class, respectsParamTypes);
        return adView.getStarRatingView();
    }

}
