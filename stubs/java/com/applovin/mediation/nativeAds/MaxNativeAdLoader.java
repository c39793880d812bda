// Stand-in for the AppLovin MAX SDK (not served): loads a native ad locally, reported on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            handler.post(() -> {
                if (listener != null) {
                    listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(adUnitId));
                }
            });
        } else {
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill: empty ad unit id"));
                }
            }, 5000);
        }
    }

    /** Nothing is held per ad here. */
    public void destroy(MaxAd ad) {
    }
}
