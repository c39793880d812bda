// Stand-in for the AppLovin MAX SDK (not served): an interstitial shown as a local full-screen dialog.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAd loadedAd;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the AppLovin SDK, which requests the ad over the network, a non-empty unit id
        // loads on the next turn with no ad content, and an empty one fails after 5 s. showAd then
        // shows a local dialog.
        AdPlaceholder.reply(handler, AdPlaceholder.fillable(adUnitId), () -> {
            loadedAd = new MaxAd();
            if (listener != null) {
                listener.onAdLoaded(loadedAd);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill: empty ad unit id"));
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /** Shows the placeholder dialog, or reports onAdDisplayFailed when no ad is ready. */
    public void showAd() {
        final MaxAd ad = loadedAd;
        final MaxAdListener l = listener;
        if (ad == null) {
            if (l != null) {
                l.onAdDisplayFailed(new MaxAd(), new MaxError(-23, "No ad ready to show"));
            }
            return;
        }
        loadedAd = null;
        if (!AdPlaceholder.showFullScreen(activity, () -> {
            if (l != null) {
                l.onAdHidden(ad);
            }
        })) {
            if (l != null) {
                l.onAdDisplayFailed(ad, new MaxError(-23, "Cannot show the ad"));
            }
            return;
        }
        if (l != null) {
            l.onAdDisplayed(ad);
        }
    }

    public void destroy() {
        loadedAd = null;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
