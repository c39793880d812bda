/*
 * Adds no overrides to WebViewClient, so every callback keeps the base behavior.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebViewClient;

public final class WebViewClientImpl
        extends WebViewClient {
}
