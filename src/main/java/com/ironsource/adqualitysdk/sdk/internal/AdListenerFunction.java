/*
 * Maps a call's argument list to an AdListenerWrapper. AdRegistry.findListener picks the
 * AdListener out of the arguments by type, and it is wrapped together with this function's
 * registry and the call context.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.google.android.gms.ads.AdListener;

import java.util.List;

public final class AdListenerFunction implements ResultMapper {
    public final AdRegistry registry;

    public AdListenerFunction(AdRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        AdListener listener = (AdListener) AdRegistry.findListener(AdListener.class, args);
        return new AdListenerWrapper(registry, listener, context);
    }
}
