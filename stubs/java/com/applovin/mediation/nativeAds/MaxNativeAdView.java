// Stand-in for the AppLovin MAX SDK (not served): a native ad view holding a local placeholder.
package com.applovin.mediation.nativeAds;

import adstub.AdPlaceholder;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        addView(AdPlaceholder.view(context, AdPlaceholder.BACKGROUND, AdPlaceholder.TEXT),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
