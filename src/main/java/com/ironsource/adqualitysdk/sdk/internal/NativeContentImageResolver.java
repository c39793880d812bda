/*
 * Finds the Google Mobile Ads NativeContentAdView among the call arguments with AdRegistry.findArg
 * and returns its image view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentImageResolver implements ResultMapper {
    public NativeContentImageResolver(AdRegistry target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return ((NativeContentAdView)AdRegistry.findArg(NativeContentAdView.class, args)).getImageView();
    }
}
