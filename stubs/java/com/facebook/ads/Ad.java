// Stand-in for the Facebook Audience Network SDK (not served): what every ad object offers.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    boolean isAdInvalidated();

    void destroy();
}
