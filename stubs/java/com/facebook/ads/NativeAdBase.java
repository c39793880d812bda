// Stand-in for the Facebook Audience Network SDK (not served): loading shared by the native ad kinds.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static final class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        private NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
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
        final NativeAdListener l = listener;
        // No ad content is loaded, so this native ad has no title, images or other assets, unlike
        // the real SDK's; onLoggingImpression and onAdClicked are never called here.
        AdPlaceholder.reply(handler, AdPlaceholder.fillable(placementId), () -> {
            loaded = true;
            if (l != null) {
                l.onMediaDownloaded(NativeAdBase.this);
                l.onAdLoaded(NativeAdBase.this);
            }
        }, () -> {
            if (l != null) {
                l.onError(NativeAdBase.this, new AdError(1001, "No fill: empty placement id"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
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
