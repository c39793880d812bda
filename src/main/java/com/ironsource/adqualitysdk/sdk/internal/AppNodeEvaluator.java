/*
 * Turns an argument list into a String by passing its first element, as an AppNode, to
 * PlacementMapper.dispatch.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.ads.internal.model.AppNode;

import java.util.List;

public final class AppNodeEvaluator implements ResultMapper {
    public AppNodeEvaluator(PlacementMapper placementMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        // Only element 0 is read; an empty list throws IndexOutOfBoundsException.
        return (String) PlacementMapper.dispatch(new Object[]{(AppNode) list.get(0)}, -1053223663, 1053223664, (int) System.currentTimeMillis());
    }
}
