/*
 * Maps the first call argument, a TJPlacement, to a TJPlacementVideoListener through
 * TapjoyClassResolver.dispatchVersion.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

public final class TapjoyVideoListenerFactory implements ResultMapper {
    public TapjoyVideoListenerFactory(TapjoyClassResolver tapjoyClassResolver) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        // The resolver passed to the constructor is unused here, and the current time, cast to
        // int, is the last dispatch value.
        return (TJPlacementVideoListener) TapjoyClassResolver.dispatchVersion(new Object[]{(TJPlacement) args.get(0)}, 1115004272, -1115004270, (int) System.currentTimeMillis());
    }
}
