/*
 * Returns the body view of the NativeContentAdView that AdRegistry.getArg finds among the
 * arguments by class; the constructor's AdRegistry is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentBodyFunction implements ResultMapper {

    public NativeContentBodyFunction(AdRegistry ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        NativeContentAdView view = (NativeContentAdView) AdRegistry.getArg(NativeContentAdView.class, args);
        return view.getBodyView();
    }
}
