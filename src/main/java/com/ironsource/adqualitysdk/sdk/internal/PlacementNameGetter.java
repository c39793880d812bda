/*
 * Result mapper that passes the first argument, cast to Placement, to FairBidBridge.dispatch with
 * two fixed ints and the truncated current time, then returns the result as a String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class PlacementNameGetter implements ResultMapper {
    public PlacementNameGetter(FairBidBridge owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        Placement placement = (Placement) args.get(0);
        String v = (String) FairBidBridge.dispatch(new Object[]{placement}, -2139214142, 2139214148, (int) System.currentTimeMillis());
        return v;
    }
}
