/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps the default behaviour.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebChromeClient;

public final class SilentWebChromeClient extends WebChromeClient {
    public SilentWebChromeClient() {
        super();
    }
}
