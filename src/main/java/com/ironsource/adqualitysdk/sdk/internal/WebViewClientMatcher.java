/*
 * Match filter that accepts a field only when its declared type is exactly WebViewClient; fields
 * typed as subclasses are rejected.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.webkit.WebViewClient;

public final class WebViewClientMatcher implements MatchFilter {
    @Override
    public final boolean matches(MatchResult matchResult) {
        return WebViewClient.class.equals(matchResult.getField().getType());
    }
}
