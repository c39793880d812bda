/*
 * Result mapper that gets the NativeAdView from the argument list through AdRegistry.extractArg
 * and returns that view's advertiser view.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdvertiserViewGetter implements ResultMapper {
    public NativeAdvertiserViewGetter(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return ((NativeAdView) AdRegistry.extractArg(NativeAdView.class, list)).getAdvertiserView();
    }
}
