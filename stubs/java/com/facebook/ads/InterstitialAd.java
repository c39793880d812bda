// Stand-in for the Facebook Audience Network SDK (not served): an interstitial shown as a local full-screen dialog.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public static final class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        private InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null) {
            listener = config.listener;
        }
        loadAd();
    }

    /** Loads with the listener of the last config given (none at first). */
    @Override
    public void loadAd() {
        if (destroyed) {
            return;
        }
        final InterstitialAdListener l = listener;
        if (placementId != null && !placementId.isEmpty()) {
            handler.post(() -> {
                loaded = true;
                if (l != null) {
                    l.onAdLoaded(InterstitialAd.this);
                }
            });
        } else {
            handler.postDelayed(() -> {
                if (l != null) {
                    l.onError(InterstitialAd.this, new AdError(1001, "No fill: empty placement id"));
                }
            }, 5000);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the placeholder dialog; false when no ad is loaded or the dialog cannot be shown. */
    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        loaded = false;
        final InterstitialAdListener l = listener;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = AdView.placeholder(context, AdView.PLACEHOLDER_BACKGROUND, AdView.PLACEHOLDER_TEXT);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> {
            if (l != null) {
                l.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        try {
            dialog.show();
        } catch (RuntimeException e) {
            return false;
        }
        if (l != null) {
            l.onInterstitialDisplayed(this);
        }
        return true;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        handler.removeCallbacksAndMessages(null);
    }
}
