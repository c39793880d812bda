/*
 * Maps an argument list to the headline view of the NativeAppInstallAdView that
 * AdRegistry.findOfTypeOther picks out of it; the registry passed to the constructor is never
 * kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class AppInstallHeadlineProvider implements ResultMapper
{
    public AppInstallHeadlineProvider(final AdRegistry adRegistry) {
    }
    
    @Override
    public final Object apply(final List<Object> list, final CallContext callContext) {
        return ((NativeAppInstallAdView) AdRegistry.findOfTypeOther(NativeAppInstallAdView.class, list)).getHeadlineView();
    }
}
