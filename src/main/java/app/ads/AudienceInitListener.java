/*
 * Logs the Audience Network SDK initialization result message at debug level under the
 * FBAudienceNetwork tag.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public final class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d("FBAudienceNetwork", result.getMessage());
    }
}
