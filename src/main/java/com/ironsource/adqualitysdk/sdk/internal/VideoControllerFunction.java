package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

/**
 * A function class that is used to get {@link VideoController}
 */

public final class VideoControllerFunction implements ResultMapper{

    /**
     * Create a new instance of {@link VideoControllerFunction}
     *
     * @param publisherAdReferenceManager An instance of {@link AdRegistry}
     */
    public VideoControllerFunction(AdRegistry publisherAdReferenceManager) {

    }

    /**
     * Get an instance of {@link VideoController}
     *
     * @param respectsParamTypes A list of arguments
     * @param context This function context
     * @return An instance of {@link VideoController}
     */
    @Override
    public Object apply(List<Object> respectsParamTypes, CallContext context) {
        PublisherAdView adView = (PublisherAdView) AdRegistry.findFirstOfType(PublisherAdView.class, respectsParamTypes);
        return adView.getVideoController();
    }

}
