// Stand-in for the Facebook Audience Network SDK (not served): a banner view that shows a local placeholder.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize != null ? adSize : AdSize.BANNER_HEIGHT_50;
    }

    public static final class AdViewLoadConfig {
        private final AdListener listener;

        private AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        private AdViewLoadConfigBuilder() {
        }

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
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
        final AdListener l = listener;
        // Nothing is requested from Audience Network; the outcome depends only on the placement
        // id, and onLoggingImpression and onAdClicked are never called here, unlike the real
        // banner, which reports impressions and clicks.
        AdPlaceholder.reply(handler, AdPlaceholder.fillable(placementId), () -> {
            AdPlaceholder.fill(this, adSize.getHeight());
            if (l != null) {
                l.onAdLoaded(AdView.this);
            }
        }, () -> {
            if (l != null) {
                l.onError(AdView.this, new AdError(1001, "No fill: empty placement id"));
            }
        });
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

}
