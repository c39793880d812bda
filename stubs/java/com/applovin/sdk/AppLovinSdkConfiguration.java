// Stand-in for the AppLovin SDK (not served): the configuration handed to SdkInitializationListener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
