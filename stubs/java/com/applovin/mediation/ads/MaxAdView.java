// Stand-in for the AppLovin MAX SDK (not served): a banner view that shows a local placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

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
        if (adUnitId != null && !adUnitId.isEmpty()) {
            handler.post(() -> {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("إشهار");
                text.setTextColor(0xFF212121);
                text.setBackgroundColor(0xFFFFE0B2);
                text.setGravity(Gravity.CENTER);
                int height = Math.round(50 * getResources().getDisplayMetrics().density);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
                if (listener != null) {
                    listener.onAdLoaded(new MaxAd(adUnitId));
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

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
