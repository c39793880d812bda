/*
 * Registers the ImpressionDataListener from the first argument through
 * ImpressionRegistry.registerListener and returns null; stateCounter is updated before and after
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.List;

public final class ImpressionListenerFunction implements ResultMapper {

    public ImpressionListenerFunction(ImpressionRegistry registry) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ImpressionDataListener original = (ImpressionDataListener) args.get(0);
        int state = ImpressionRegistry.stateIndex + 109;
        ImpressionRegistry.stateCounter = state % 128;
        // An even sum still registers the listener before throwing.
        if (state % 2 == 0) {
            ImpressionRegistry.registerListener(new Object[]{original}, 1840709235, -1840709234,
                    (int) System.currentTimeMillis());
            throw null;
        }
        ImpressionRegistry.registerListener(new Object[]{original}, 1840709235, -1840709234,
                (int) System.currentTimeMillis());
        // next and state differ by 108, so they share parity: stateIndex 0 gives 109 then 1, both
        // odd, so null is returned.
        int next = ImpressionRegistry.stateIndex + 1;
        ImpressionRegistry.stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }
}
