// Stand-in for the ironSource mediation SDK (not served): a banner view that shows a local placeholder.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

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

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** Called by IronSource.loadBanner; fails when the BANNER unit was not initialised with a key. */
    void load(boolean initialised) {
        AdPlaceholder.reply(handler, initialised, () -> {
            AdPlaceholder.fill(this, size.getHeight());
            if (listener != null) {
                listener.onBannerAdLoaded();
            }
        }, () -> {
            if (listener != null) {
                listener.onBannerAdLoadFailed(new IronSourceError(508, "Banner not initialised (no app key)"));
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
