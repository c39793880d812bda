/*
 * Returns InneractiveAdBridge.mapSpot applied to the first call argument, cast to
 * InneractiveAdSpot; the constructor argument is accepted but not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotResolver implements ResultMapper {
    public InneractiveSpotResolver(final InneractiveAdBridge target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return InneractiveAdBridge.mapSpot((InneractiveAdSpot)args.get(0));
    }
}
