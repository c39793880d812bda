package com.valvalia.datuf9s;

import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads an Audience Network interstitial using Adsfan.getinterst2 and shows it as soon as it
 * loads.
 */
public class Finterstitiel {

    private InterstitialAd interstitialAd;

    public void loadInters(Context context) {

        Adsfan adsfan = new Adsfan(context);
        String placementId = adsfan.getinterst2();

        // Each call replaces the previously held ad instance.
        interstitialAd = new InterstitialAd(context, placementId);

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            // Load errors are ignored: nothing is shown and no retry is made.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The toast announces the ad just before it is displayed.
                Toast.makeText(context, " فاصل اشهاري", Toast.LENGTH_SHORT).show();
                interstitialAd.show();
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // load the interstitial ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


    }


}
