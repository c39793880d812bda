// Stand-in for the AppLovin MAX SDK (not served): an interstitial shown as a local full-screen dialog.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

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
        if (adUnitId != null && !adUnitId.isEmpty()) {
            handler.post(() -> {
                loadedAd = new MaxAd(adUnitId);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            });
        } else {
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill: empty ad unit id"));
                }
            }, 5000);
        }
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
                l.onAdDisplayFailed(new MaxAd(adUnitId), new MaxError(-23, "No ad ready to show"));
            }
            return;
        }
        loadedAd = null;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("إشهار");
        text.setTextColor(0xFF212121);
        text.setBackgroundColor(0xFFFFE0B2);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (l != null) {
                l.onAdHidden(ad);
            }
        });
        try {
            dialog.show();
        } catch (RuntimeException e) {
            if (l != null) {
                l.onAdDisplayFailed(ad, new MaxError(-23, "Cannot show: " + e.getMessage()));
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
