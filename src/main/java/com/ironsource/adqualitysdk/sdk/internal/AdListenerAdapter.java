/*
 * Maps a call's argument list to a side effect and returns null. It resolves an AdView from the
 * list through AdRegistry.execute, then sets on that view the AdListener that
 * AdRegistry.findArgument locates among the same arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdListenerAdapter implements ResultMapper {
    public AdListenerAdapter(AdRegistry adRegistry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext adContext) {
        ((AdView) AdRegistry.execute(new Object[]{list, AdView.class}, 1775810356, -1775810354, (int) System.currentTimeMillis()))
                .setAdListener((AdListener) AdRegistry.findArgument(AdListener.class, list));
        return null;
    }
}
