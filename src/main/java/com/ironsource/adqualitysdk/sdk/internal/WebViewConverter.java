/*
 * Converts a WebView by passing it to WebViewLauncher.fromWebView and returning the result
 * unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebView;

public final class WebViewConverter extends WebViewExtractor {
   @Override
   public final Object convert(WebView view) {
      return WebViewLauncher.fromWebView(view);
   }
}
