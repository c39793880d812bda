/*
 * Converts the InneractiveAdSpot given as the first argument with InneractiveBridge.convertSpot
 * and returns the result; a first argument of another type fails the cast.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.List;

public final class InneractiveSpotFunction implements ResultMapper {

    public InneractiveSpotFunction(InneractiveBridge bridge) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return InneractiveBridge.convertSpot(
                (InneractiveAdSpot) list.get(0)
        );
    }
}
