/*
 * Sets up and shows ads from IronSource, AppLovin MAX and Facebook Audience Network for one
 * activity, reading ad unit ids and switches from the given SharedPreferences. init must run
 * first: it stores the preferences, activity, container and flags, builds the Facebook and MAX
 * interstitial objects, then calls initAdNetworks, which starts IronSource, then either the
 * AppLovin native path or an IronSource banner, then an interstitial check. The listener classes
 * hold this manager and read or write its public fields, such as retryCount, nativeAd,
 * nativeLoader and bannerContainer.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.ActionHandler2;
import app.callbacks.SdkInitListener;
import app.handlers.CountDownSplashTimer;
import app.listeners.InterstitialEventListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.InterstitialAd;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public final class AdManager {

    public Activity activity;
    public MaxInterstitialAd maxInterstitial;
    public String appKey;
    public InterstitialAd interstitial;
    /**
     * Parsed from the "isReady" preference, default "1"; any value other than 1 makes
     * loadIronSourceIfNotReady load again.
     */
    public int adReadyState;

    public Activity hostActivity;
    public SharedPreferences prefs;
    /**
     * Set from init's isStatue argument; when true, initAdNetworks starts AppLovin instead of an
     * IronSource banner, and loadIronSourceBanner picks the RECTANGLE size.
     */
    public boolean useRectangle;
    public boolean useBannerFallback;

    public LinearLayout bannerContainer;

    public void loadIfNoneReady() {
        // Requests an IronSource interstitial only when none of the three networks has one ready;
        // MAX and Facebook ads are not reloaded here.
        if (!IronSource.isInterstitialReady() && !maxInterstitial.isReady() && !interstitial.isAdLoaded()){
            loadIronSourceInterstitial();
        }
    }

    //apploving  load Interstetial
    public void loadMaxInterstitial() {
        if (maxInterstitial == null) {
            maxInterstitial = new MaxInterstitialAd(prefs.getString("Apploving_intertitiel_id", "YOUR_MAX_INTERSTITIAL_ID"), this.activity);
        }
        maxInterstitial.setListener(new InterstitialAdListener2(this));
        maxInterstitial.loadAd();
    }

    //apploving Native
    public MaxNativeAdLoader nativeLoader;
    public MaxAd nativeAd;


    public void loadNativeAd() {
        nativeLoader = new MaxNativeAdLoader(prefs.getString("Apploving_Native_id", "YOUR_MAX_NATIVE_ID"), activity);
        nativeLoader.setNativeAdListener(new NativeAdListener(this));
        nativeLoader.loadAd();
    }


    /**
     * Backoff counter shared with AdViewListener: reset to 0 when a MAX banner loads and
     * incremented on each display failure to lengthen the retry delay.
     */
    public int retryCount = 0;

    // AppLovin banner
    public void loadMaxBanner() {
        MaxAdView adView = new MaxAdView(prefs.getString("Apploving_banner_id", "YOUR_MAX_BANNER_ID"), activity);
        adView.setListener(new AdViewListener(this));
        // Full width, height wraps the content
        adView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // The MAX banner goes into the activity's content root as another child, not into
        // bannerContainer.
        ViewGroup rootView = (ViewGroup) hostActivity.findViewById(android.R.id.content);
        rootView.addView(adView);

        // Load an ad
        adView.loadAd();
    }

    public void initAppLovin() {
        AppLovinSdk sdk = AppLovinSdk.getInstance(this.activity);
        sdk.setMediationProvider("max");

        // Wait for SDK initialization
        if (!sdk.isInitialized()) {
            // No ad is loaded on this branch; the SDK reports completion to SdkInitListener, which
            // receives this manager.
            AppLovinSdk.initializeSdk(this.activity, new SdkInitListener(this));
        } else {
            loadNativeAd();
        }
    }


    public void loadIronSourceIfNotReady() {
        adReadyState = Integer.parseInt(prefs.getString("isReady", "1"));
        // Example: "isReady" stored as "0" forces a new load even while IronSource already has an
        // interstitial ready.
        if (!IronSource.isInterstitialReady() || adReadyState != 1) {
            loadIronSourceInterstitial();
        }
    }

    // IronSource add
    public void loadIronSourceBanner() {
        // Exceptions are logged and not rethrown. Index 0 puts the banner before any other child of the
        // container.
        try {
            ISBannerSize size = useRectangle ? ISBannerSize.RECTANGLE : ISBannerSize.BANNER;
            IronSource.init(hostActivity, appKey, IronSource.AD_UNIT.BANNER);
            IronSourceBannerLayout banner = IronSource.createBanner(hostActivity, size);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            bannerContainer.addView(banner, 0, params);
            banner.setBannerListener(new ActionHandler2(4, this, banner, false));
            IronSource.loadBanner(banner);
        } catch (Exception e) {
            Log.e("AdManager", "IronSource banner setup failed", e);
        }
    }

    public void initAdNetworks() {
        // Network tracking and the ad quality SDK are set up before IronSource.init, which
        // registers both the interstitial and the banner unit with appKey.
        IronSource.shouldTrackNetworkState(activity, true);
        IronSourceAdQuality.getInstance().initialize(activity, appKey);
        IronSource.init(hostActivity, appKey,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
        );

        // Example: useRectangle true starts AppLovin only; false with useBannerFallback true loads
        // an IronSource banner; both false start no banner here. The interstitial check below runs
        // in every case.
        if (useRectangle) {
            initAppLovin();
        } else if (useBannerFallback) {
            loadIronSourceBanner();
        }
        loadIronSourceIfNotReady();
    }


    public void init(final Activity activity, boolean isSplash, boolean isStatue, LinearLayout container, SharedPreferences preferences) {
        try {
            this.prefs = preferences; // Save config

            this.hostActivity = activity;

            this.useRectangle = isStatue;
            this.useBannerFallback = isSplash;

            // A non-integer value throws here; the outer catch logs it and the rest of init,
            // including initAdNetworks, is skipped, leaving appKey, interstitial and
            // maxInterstitial unset.
            this.adReadyState = Integer.parseInt(prefs.getString("isReady", "1"));
            this.activity = activity;
            try {
                this.bannerContainer = container;
            } catch (Exception e) {
                e.getMessage();
            }

            this.appKey = com.bumptech.glide.SessionStore.ironSourceAppKey(this.prefs);
            String fbAdId = this.prefs.getString("interstitiel_ids_Fan", "YOUR_FAN_INTERSTITIAL_ID");
            // A stored empty string is replaced by the default id before the ad object is built.
            if (fbAdId.equals("")) {
                fbAdId = "YOUR_FAN_INTERSTITIAL_ID";
            }
            InterstitialAd interstitialAd = new InterstitialAd(activity, fbAdId);
            this.interstitial = interstitialAd;
            int interstFaceStatus = 1;

            try {
                interstFaceStatus = Integer.parseInt(this.prefs.getString("InterstFace_Statue", "1"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            int applovinStatus = 1;
            try {
                applovinStatus = Integer.parseInt(this.prefs.getString("ApplovinStat", "1"));
            } catch (Exception e3) {
                e3.printStackTrace();
            }

            // No load is started for this instance here; loadMaxInterstitial reuses it because the
            // field is no longer null.
            MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.prefs.getString("Apploving_intertitiel_id", "YOUR_MAX_INTERSTITIAL_ID"), this.activity);
            this.maxInterstitial = maxInterstitialAd;

            initAdNetworks(); // setup ads
        } catch (Exception e) {
            Log.e("AdManager", "Ad initialization failed", e);
        }
    }

    /**
     * Shows at most one interstitial, preferring IronSource, then MAX, then Facebook; with none
     * ready it only requests an IronSource load, so nothing is shown on this call.
     */
    public void showInterstitial() {

        try {
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            }  else if (this.maxInterstitial.isReady()) {
                this.maxInterstitial.showAd();
            }  else if (this.interstitial.isAdLoaded()) {
                this.interstitial.show();
            } else {
                loadIronSourceInterstitial();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        try {
            // The dialog appears whether or not an ad was shown above and cannot be dismissed with
            // back; it is handed to CountDownSplashTimer.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
            dialog.setProgress(0);
            dialog.show();
            CountDownSplashTimer timer = new CountDownSplashTimer(dialog);
            timer.start();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void logError(String err) {
    }

    public void loadIronSourceInterstitial() {
        // The key is read from prefs again rather than taken from appKey, and the interstitial
        // unit is initialized on every call before loading.
        String key = com.bumptech.glide.SessionStore.ironSourceAppKey(prefs);
        IronSource.init(hostActivity, key, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialEventListener(this, 5));
        IronSource.loadInterstitial();
    }
}
