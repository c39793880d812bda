// Stand-in for the Facebook Audience Network SDK (not served): an interstitial shown as a local full-screen dialog.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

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
        // Nothing is fetched, unlike the real SDK, which requests an ad from Audience Network; the
        // outcome depends only on the placement id.
        AdPlaceholder.reply(handler, AdPlaceholder.fillable(placementId), () -> {
            loaded = true;
            if (l != null) {
                l.onAdLoaded(InterstitialAd.this);
            }
        }, () -> {
            if (l != null) {
                l.onError(InterstitialAd.this, new AdError(1001, "No fill: empty placement id"));
            }
        });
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
        // A local dialog is shown rather than an ad, and onLoggingImpression and onAdClicked are
        // never called here, while the real interstitial reports its impression and clicks.
        if (!AdPlaceholder.showFullScreen(context, () -> {
            if (l != null) {
                l.onInterstitialDismissed(InterstitialAd.this);
            }
        })) {
            return false;
        }
        if (l != null) {
            l.onInterstitialDisplayed(this);
        }
        return true;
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
