/*
 * A WebChromeClient subclass that overrides nothing, so every callback keeps the platform's
 * default behaviour.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebChromeClient;

public final class ChromeClient extends WebChromeClient {
}
