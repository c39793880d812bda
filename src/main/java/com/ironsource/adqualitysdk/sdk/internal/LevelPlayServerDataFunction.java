/*
 * Reads getServerData from the AdData given as the first argument and returns that string as is.
 * The arithmetic around the call only advances ImpressionRegistry's static stateCounter and
 * shadowCounter modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.List;

public final class LevelPlayServerDataFunction implements ResultMapper {
    public LevelPlayServerDataFunction(ImpressionRegistry impressionRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        AdData adData = (AdData) list.get(0);
        // Each step sets one counter from the other plus a constant; for example, a stateCounter
        // of 100 gives shadowCounter (100 + 13) % 128 = 113.
        ImpressionRegistry.shadowCounter = (ImpressionRegistry.stateCounter + 13) % 128;
        ImpressionRegistry.stateCounter = (ImpressionRegistry.shadowCounter + 29) % 128;
        String serverData = adData.getServerData();
        ImpressionRegistry.stateCounter = (ImpressionRegistry.shadowCounter + 87) % 128;
        int i = ImpressionRegistry.stateCounter + 29;
        ImpressionRegistry.shadowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return serverData;
    }
}
