// Stand-in for the Facebook Audience Network SDK (not served): a banner view that shows a local placeholder.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    static final int PLACEHOLDER_BACKGROUND = 0xFFFFE0B2;
    static final int PLACEHOLDER_TEXT = 0xFF212121;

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
        if (placementId != null && !placementId.isEmpty()) {
            handler.post(() -> {
                removeAllViews();
                int height = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
                addView(placeholder(getContext(), PLACEHOLDER_BACKGROUND, PLACEHOLDER_TEXT),
                        new LayoutParams(LayoutParams.MATCH_PARENT, height));
                if (l != null) {
                    l.onAdLoaded(AdView.this);
                }
            });
        } else {
            handler.postDelayed(() -> {
                if (l != null) {
                    l.onError(AdView.this, new AdError(1001, "No fill: empty placement id"));
                }
            }, 5000);
        }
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
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    /** The "ad" placeholder: the word إشهار centred on a solid background. */
    static TextView placeholder(Context context, int background, int textColor) {
        TextView text = new TextView(context);
        text.setText("إشهار");
        text.setTextColor(textColor);
        text.setBackgroundColor(background);
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
