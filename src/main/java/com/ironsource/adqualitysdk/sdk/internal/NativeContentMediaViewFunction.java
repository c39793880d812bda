/*
 * Finds the NativeContentAdView in the argument list by type through AdRegistry.getArg and returns
 * its media view, so callers need not know where the view sits in the list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentMediaViewFunction implements ResultMapper {
    public NativeContentMediaViewFunction(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((NativeContentAdView) AdRegistry.getArg(NativeContentAdView.class, list)).getMediaView();
    }
}
