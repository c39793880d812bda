/*
 * Listens to the MAX interstitial loaded by AdManager.loadMaxInterstitial: a load failure passes
 * an error message to the manager's logError, a display calls WaitNotice.show with the manager's
 * activity, and the other callbacks do nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

//apploving
public final class InterstitialAdListener2 implements MaxAdListener {
    public final AdManager manager;

    public InterstitialAdListener2(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        String err = "------Applovin inter is load------\n" + error.getMessage();
        manager.logError(err);
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        // Optional ad displayed callback
        AdManager adsManager =  (AdManager)manager;
        // Relies on the manager's activity field, which init sets; the notice is requested when
        // the ad is displayed, not when it closes.
        com.bumptech.glide.WaitNotice.show(adsManager.activity, "المرجوا الانتظار . إشهار");
    }

    @Override
    public void onAdHidden(final MaxAd ad) {

    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        // Optional click callback
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Optional callback when a loaded ad fails to display
    }
}
