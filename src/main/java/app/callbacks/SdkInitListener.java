package app.callbacks;

import app.ads.AdManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Loads the AppLovin native ad once the AppLovin SDK is ready. */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {

    public final AdManager manager;

    public SdkInitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        manager.loadNativeAd();
    }
}
