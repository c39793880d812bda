/*
 * Receives callbacks for the MAX banner built in AdManager.loadMaxBanner and retries with
 * exponential backoff through the manager's shared retryCount: a load resets it, a display failure
 * increments it and schedules a RetryLoader, and a load failure only passes a message to logError.
 */
package app.ads;

import android.os.Handler;

import app.callbacks.RetryLoader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class AdViewListener implements MaxAdViewAdListener {
    public final AdManager manager;
    public AdViewListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdExpanded(final MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad) {
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        manager.retryCount = 0;
        // Banner loaded
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        String err = "- Error apploving Banner :" + error.getMessage();
        manager.logError(err);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        error.getMessage();
        AdManager adManager = (AdManager)manager;
        try {
            int retryAttempt = ++adManager.retryCount;
            // Delay is 2^min(6, attempt) seconds: attempt 1 waits 2 s, attempt 3 waits 8 s, and
            // attempt 6 or later is capped at 64 s.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
            // new Handler() binds to the calling thread's Looper, so the retry is posted to the
            // thread that delivered this callback.
            new Handler().postDelayed(new RetryLoader(adManager), delayMillis);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        // Banner displayed
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }
}
