/*
 * Supplies TrackerReport's view info for a WebView by returning what WebViewLauncher.buildInfo
 * builds from it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

public final class WebViewInfoProvider extends TrackerReport {

    @Override
    public final Object getViewInfo(WebView webView) {
        return WebViewLauncher.buildInfo(webView);

    }
}
