package app.listeners;

import app.ads.AdManager;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The ironSource interstitial's listener: when ironSource has no ad, the next networks of the
 * waterfall (AppLovin MAX, Audience Network) load theirs; a shown or failed ad is replaced.
 */
public final class InterstitialEventListener implements InterstitialListener {

    public final AdManager manager;
    public final int kind;

    public InterstitialEventListener(AdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        manager.logError(error.getErrorMessage());
        manager.loadMaxInterstitial();
        manager.interstitial.loadAd(manager.interstitial.buildLoadAdConfig().build());
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        manager.loadIronSourceInterstitial();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        manager.loadIronSourceInterstitial();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
