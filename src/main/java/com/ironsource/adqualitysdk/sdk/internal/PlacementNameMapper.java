/*
 * Returns the placement name that ImpressionRegistry.getPlacementName gives for the Placement at
 * index 0 of the argument list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.model.Placement;

import java.util.List;

public final class PlacementNameMapper implements ResultMapper {
    public PlacementNameMapper(ImpressionRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        Placement placement = (Placement) list.get(0);
        // The registry's shared cursor is set to (counter + 57) % 128 before and after the lookup;
        // counter itself is not changed here.
        int seed = ImpressionRegistry.counter + 57;
        ImpressionRegistry.cursor = seed % 128;
        int parity = seed % 2;
        String name = ImpressionRegistry.getPlacementName(placement);
        if (parity == 0) {
            int unused = 44 / 0;
        }
        int next = ImpressionRegistry.counter + 57;
        ImpressionRegistry.cursor = next % 128;
        if (next % 2 == 0) {
            int unused = 63 / 0;
        }
        return name;
    }
}
