/*
 * Result mapper that takes a TJPlacement and a TJPlacementVideoListener from the first two
 * arguments, passes them to TapjoyClassResolver.applyVideoListener, and returns null since there
 * is no value to give back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

public final class PlacementVideoFunction implements ResultMapper {

    public PlacementVideoFunction(TapjoyClassResolver owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        TJPlacement placement = (TJPlacement) args.get(0);
        TJPlacementVideoListener listener = (TJPlacementVideoListener) args.get(1);
        TapjoyClassResolver.applyVideoListener(placement, listener);
        return null;
    }
}
