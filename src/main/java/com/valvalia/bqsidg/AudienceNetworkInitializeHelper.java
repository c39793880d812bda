/*
 * Starts the Audience Network SDK only while it reports itself uninitialized, so later calls do
 * nothing once it is up. AudienceInitListener receives the result of the start.
 */
package com.valvalia.bqsidg;

import android.content.Context;

import app.ads.AudienceInitListener;

import com.facebook.ads.AudienceNetworkAds;

/** Starts the Audience Network SDK once, logging its result. */
public final class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.buildInitSettings(context)
                    .withInitListener(new AudienceInitListener())
                    .initialize();
        }
    }
}
