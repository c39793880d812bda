// Stand-in for the Facebook Audience Network SDK (not served): renders a native ad as a local placeholder view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import adstub.AdPlaceholder;

public final class NativeAdView {
    private NativeAdView() {
    }

    /** A placeholder in the attributes' background and title colours (defaults when attributes is null). */
    public static View render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        NativeAdViewAttributes a = attributes != null ? attributes : new NativeAdViewAttributes();
        return AdPlaceholder.view(context, a.getBackgroundColor(), a.getTitleTextColor());
    }
}
