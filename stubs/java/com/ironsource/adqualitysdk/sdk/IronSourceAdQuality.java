// Stand-in for the ironSource Ad Quality SDK (not served): remembers what it was initialised with.
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

public final class IronSourceAdQuality {
    private static IronSourceAdQuality instance;

    private Context context;
    private String appKey;

    private IronSourceAdQuality() {
    }

    public static synchronized IronSourceAdQuality getInstance() {
        if (instance == null) {
            instance = new IronSourceAdQuality();
        }
        return instance;
    }

    public void initialize(Context context, String appKey) {
        this.context = context != null ? context.getApplicationContext() : null;
        this.appKey = appKey;
    }
}
