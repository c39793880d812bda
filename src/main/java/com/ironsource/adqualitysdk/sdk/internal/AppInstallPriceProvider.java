/*
 * Maps an argument list to the price view of the NativeAppInstallAdView that AdRegistry.findOfType
 * picks out of it; the constructor's registry argument is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallPriceProvider implements ResultMapper
{
    public AppInstallPriceProvider(final AdRegistry adRegistry) {
    }
    
    @Override
    public final Object apply(final List<Object> list, final CallContext callContext) {
        return ((NativeAppInstallAdView) AdRegistry.findOfType(NativeAppInstallAdView.class, list)).getPriceView();
    }
}
