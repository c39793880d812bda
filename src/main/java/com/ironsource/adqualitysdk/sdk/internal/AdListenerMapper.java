/*
 * Gets an AdView from the argument list through AdRegistry.dispatch and returns that view's ad
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdListenerMapper implements ResultMapper {
    public AdListenerMapper(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        // dispatch receives the whole list together with AdView.class, and its result must be an
        // AdView or the cast throws.
        return ((AdView) AdRegistry.dispatch(new Object[]{list, AdView.class}, 1511946089, -1511946083,
                (int) System.currentTimeMillis())).getAdListener();
    }
}
