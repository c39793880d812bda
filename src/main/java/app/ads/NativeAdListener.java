/*
 * Handles results of AdManager.loadNativeAd: a loaded native view replaces everything in the
 * manager's bannerContainer, and a failed load falls back to an IronSource banner in that same
 * container.
 */
package app.ads;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AdManager manager;

    public NativeAdListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Destroy any previously loaded native ad.
        if (manager.nativeAd != null) {
            manager.nativeLoader.destroy( manager.nativeAd );
        }
        // Save ad for cleanup.
        manager.nativeAd = ad;
        // Add ad view to view.
        AdManager adsManager =  manager;
        // Any earlier children, including an IronSource banner added at index 0, are removed
        // first.
        adsManager.bannerContainer.removeAllViews();
        ViewGroup.LayoutParams params = adsManager.bannerContainer.getLayoutParams();
        // The container must already have layout parameters, since getLayoutParams is
        // dereferenced; height is a fixed 150 pixels and width fills the parent.
        params.height = 150;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        adsManager.bannerContainer.setLayoutParams(params);
        adsManager.bannerContainer.addView( nativeAdView );
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
        String err = "Error apploving Banner :" + error.getMessage();
        manager.logError("- " + err);
        AdManager ad = (AdManager)manager;
        // loadIronSourceBanner checks useRectangle, so this fallback gets the RECTANGLE size
        // whenever that flag is set.
        ad.loadIronSourceBanner();
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
        // Optional click callback
    }
}
