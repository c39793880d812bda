/*
 * Takes the Tapjoy TJSplitWebView from the first argument and returns what
 * TapjoyClassResolver.getLastUrlFromWebView reports for it, as a ResultMapper step.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJSplitWebView;

import java.util.List;

public final class TapjoyWebViewHandler implements ResultMapper {
    public TapjoyWebViewHandler(TapjoyClassResolver tapjoyClassResolver) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        TJSplitWebView webView = (TJSplitWebView) args.get(0);
        return TapjoyClassResolver.getLastUrlFromWebView(webView);
    }
}
