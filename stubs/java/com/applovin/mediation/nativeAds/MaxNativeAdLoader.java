// Stand-in for the AppLovin MAX SDK (not served): loads a native ad locally, reported on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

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
        AdPlaceholder.reply(handler, AdPlaceholder.fillable(adUnitId), () -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            }
        }, () -> {
            if (listener != null) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill: empty ad unit id"));
            }
        });
    }

    /** Nothing is held per ad here. */
    public void destroy(MaxAd ad) {
    }
}
