/*
 * Attaches an AdListener to an AdManagerAdView, finding each one by type in the argument list
 * through AdRegistry helpers. It returns null because the call has no result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerListenerSetter implements ResultMapper {
    public AdManagerListenerSetter(AdRegistry adRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        ((AdManagerAdView) AdRegistry.findArg(AdManagerAdView.class, list)).setAdListener((AdListener) AdRegistry.lookupArg(AdListener.class, list));
        return null;
    }
}
