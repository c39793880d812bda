/*
 * Registers the ImpressionDataListener from the first argument with
 * IronSource.addImpressionDataListener, advancing the shared ImpressionRegistry.stateA and stateB
 * counters modulo 128 around the call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class AddImpressionListenerHandler implements ResultMapper {
    public AddImpressionListenerHandler(ImpressionRegistry impressionRegistry) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        ImpressionDataListener listener = (ImpressionDataListener) args.get(0);
        // Example: with stateA = 11, i2 = 128 and i = 0, so stateB = 0; 128 is even, so i becomes
        // 69, stateA = 69, the listener is added, stateA ends at 81 and null is returned.
        int i2 = ImpressionRegistry.stateA + 117;
        int i = i2 % 128;
        ImpressionRegistry.stateB = i;
        if (i2 % 2 == 0) {
            i += 69;
            ImpressionRegistry.stateA = i % 128;
            IronSource.addImpressionDataListener(listener);
            ImpressionRegistry.stateA = (ImpressionRegistry.stateB + 81) % 128;
            return null;
        }
        i += 69;
        ImpressionRegistry.stateA = i % 128;
        IronSource.addImpressionDataListener(listener);
        ImpressionRegistry.stateA = (ImpressionRegistry.stateB + 81) % 128;
        throw null;
    }
}
