/*
 * A web view client that turns navigation into calls on its bridge handle. Page start and finish
 * are reported, and URLs under the bridge's base URL are treated as commands. Other navigations
 * are reported with an error flag that comes from the tracked load state. The three mutable fields
 * keep the first original URL seen and whether a page is loading or has loaded, and they carry
 * over between callbacks on the same client.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {

    public final WebViewHandle bridge;

    public String originalUrl = null;

    public boolean pageLoading = false;

    public boolean pageLoaded = false;

    public BridgeWebViewClient(WebViewHandle bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        bridge.onPageChanged(view);
        pageLoading = false;
        pageLoaded = true;
        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        bridge.onPageChanged(view);
        pageLoading = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A URL with the base URL as prefix is consumed as a command. The rest after the prefix is
        // the command, and returning true stops the web view from loading it. For example, base
        // "b/" and URL "b/close" give the command "close".
        if (url.startsWith(WebViewHandle.getBaseUrl(bridge))) {
            originalUrl = view.getOriginalUrl();
            String command = url.substring(WebViewHandle.getBaseUrl(bridge).length());
            bridge.handleCommand(view, WebViewHandle.getBaseUrl(bridge), command);
            return true;
        }
        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
        // Flags an error when the page is marked both loading and loaded, or when the web view's
        // original URL differs from the first one recorded.
        boolean pageError = (pageLoading && pageLoaded) || (view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl));
        bridge.onUrlLoading(view, url, pageError);
        pageLoaded = true;
        pageLoading = false;
        HandleProvider wr = (HandleProvider) WebViewHandle.dispatch(new Object[]{bridge}, -1106950492, 1106950492, (int) System.currentTimeMillis());
        ClientHolder reference = wr.get();
        // The bridge decides whether to override only when no other client is held, or the held
        // one is a plain WebViewClient, and the bridge is enabled. Otherwise false lets the load
        // go on.
        if (reference.getClient() == null || reference.getClient().getClass().equals(WebViewClient.class)) {
            int stateIndex = WebViewHandle.stateIndex;
            WebViewHandle.stateCounter = (stateIndex + 73) % 128;
            boolean enabled = bridge.enabled;
            int nextState = stateIndex + 99;
            WebViewHandle.stateCounter = nextState % 128;
            if (nextState % 2 == 0) {
                throw null;
            }
            if (enabled) {
                return WebViewBridge.handleUrl(view, url);
            }
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
