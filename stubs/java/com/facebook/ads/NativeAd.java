// Stand-in for the Facebook Audience Network SDK (not served): a native ad, drawn by NativeAdView.render.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
