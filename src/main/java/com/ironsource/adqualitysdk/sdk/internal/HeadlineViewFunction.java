/*
 * Returns the headline view of the NativeContentAdView that AdRegistry.findArgument locates among
 * the call's arguments by type.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class HeadlineViewFunction implements ResultMapper {
    public HeadlineViewFunction(AdRegistry registry) { }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        NativeContentAdView view = (NativeContentAdView) AdRegistry.findArgument(NativeContentAdView.class, args);
        return view.getHeadlineView();
    }
}
