// Stand-in for the ironSource mediation SDK (not served): static init, interstitial and banner, all local.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adstub.AdPlaceholder;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.EnumSet;

public final class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL,
        BANNER
    }

    private static final EnumSet<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static Activity activity;
    private static String appKey;
    private static boolean trackNetworkState;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    /** Remembers the activity, the key and the units; an empty key leaves the SDK as it was. */
    public static synchronized void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (appKey == null || appKey.isEmpty()) {
            return;
        }
        IronSource.activity = activity;
        if (IronSource.appKey == null) {
            IronSource.appKey = appKey;
        }
        if (adUnits != null) {
            for (AD_UNIT unit : adUnits) {
                if (unit != null) {
                    units.add(unit);
                }
            }
        }
    }

    private static synchronized boolean isInitialised(AD_UNIT unit) {
        return units.contains(unit);
    }

    /**
     * The flag is stored but nothing here reads it, whereas the real SDK uses it to watch for
     * network changes.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    /**
     * An empty body, where the real SDK is told that the activity has paused.
     */
    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // Nothing is fetched, unlike the real SDK, which loads from its ad networks; the outcome
        // depends only on whether init added INTERSTITIAL.
        AdPlaceholder.reply(new Handler(Looper.getMainLooper()), isInitialised(AD_UNIT.INTERSTITIAL), () -> {
            interstitialReady = true;
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        }, () -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdLoadFailed(
                        new IronSourceError(508, "Interstitial not initialised (no app key)"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Shows the placeholder dialog on the init activity, or reports onInterstitialAdShowFailed. */
    public static void showInterstitial() {
        final InterstitialListener l = interstitialListener;
        if (!interstitialReady || activity == null) {
            if (l != null) {
                l.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
            }
            return;
        }
        interstitialReady = false;
        // Shows a local dialog rather than an ad, and no click is ever reported.
        if (!AdPlaceholder.showFullScreen(activity, () -> {
            if (l != null) {
                l.onInterstitialAdClosed();
            }
        })) {
            if (l != null) {
                l.onInterstitialAdShowFailed(new IronSourceError(509, "Cannot show the ad"));
            }
            return;
        }
        if (l != null) {
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
        }
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.load(isInitialised(AD_UNIT.BANNER));
        }
    }
}
