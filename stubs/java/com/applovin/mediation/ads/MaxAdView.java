// Stand-in for the AppLovin MAX SDK (not served): a banner view that shows a local placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the AppLovin SDK's network request, any non-empty unit id fills with a local
        // placeholder on the next turn, and an empty one fails after 5 s.
        AdPlaceholder.reply(handler, AdPlaceholder.fillable(adUnitId), () -> {
            AdPlaceholder.fill(this, 50);
            if (listener != null) {
                listener.onAdLoaded(new MaxAd());
            }
        }, () -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill: empty ad unit id"));
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
