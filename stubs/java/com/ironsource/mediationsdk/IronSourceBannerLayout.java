// Stand-in for the ironSource mediation SDK (not served): a banner view that shows a local placeholder.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerListener listener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size != null ? size : ISBannerSize.BANNER;
    }

    public ISBannerSize getSize() {
        return size;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public BannerListener getBannerListener() {
        return listener;
    }

    /** Called by IronSource.loadBanner; fails when the BANNER unit was not initialised with a key. */
    void load(boolean initialised) {
        if (initialised) {
            handler.post(() -> {
                removeAllViews();
                TextView text = new TextView(getContext());
                text.setText("إشهار");
                text.setTextColor(0xFF212121);
                text.setBackgroundColor(0xFFFFE0B2);
                text.setGravity(Gravity.CENTER);
                int height = Math.round(size.getHeight() * getResources().getDisplayMetrics().density);
                addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
                if (listener != null) {
                    listener.onBannerAdLoaded();
                }
            });
        } else {
            handler.postDelayed(() -> {
                if (listener != null) {
                    listener.onBannerAdLoadFailed(new IronSourceError(508, "Banner not initialised (no app key)"));
                }
            }, 5000);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
