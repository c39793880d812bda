/*
 * Obtains a HyprMX PlacementController for the HyprMXController at index 0 of the argument list by
 * calling DependencyProvider's dispatcher with the current time as last argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.placement.PlacementController;

import java.util.List;

public final class PlacementControllerMapper implements ResultMapper {
    public PlacementControllerMapper(DependencyProvider provider) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        // The dispatcher's Object result is cast to PlacementController.
        return (PlacementController) DependencyProvider.dispatch(new Object[]{(HyprMXController) list.get(0)}, -74402347, 74402347, (int) System.currentTimeMillis());
    }
}
