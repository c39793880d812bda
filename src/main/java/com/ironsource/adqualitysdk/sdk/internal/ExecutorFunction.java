/*
 * Wraps the ThreadPoolExecutor given as the first argument in a DispatchingExecutor tied to the
 * stored AmazonAdBridge and the call context, returns that wrapper, and rewrites AmazonAdBridge's
 * static stateIndex and stateCounter on the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorFunction implements ResultMapper {

    /**
     * Passed into every DispatchingExecutor this mapper constructs.
     */
    public final AmazonAdBridge bridge;

    public ExecutorFunction(AmazonAdBridge amazonAdBridge) {
        this.bridge = amazonAdBridge;
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) list.get(0);
        int counter = AmazonAdBridge.stateCounter + 83;
        AmazonAdBridge.stateIndex = counter % 128;
        if (counter % 2 != 0) {
            new DispatchingExecutor(
                    this.bridge,
                    executor,
                    context
            );
            AmazonAdBridge.stateIndex = (AmazonAdBridge.stateCounter + 67) % 128;
            throw null;
        }
        DispatchingExecutor executorInterceptor = new DispatchingExecutor(
                this.bridge,
                executor,
                context
        );
        // stateIndex is derived from stateCounter before stateCounter is rewritten from the new
        // stateIndex, e.g. counter 10 gives index (10+67)%128 = 77, then counter (77+101)%128 =
        // 50.
        AmazonAdBridge.stateIndex = (AmazonAdBridge.stateCounter + 67) % 128;
        int check = AmazonAdBridge.stateIndex + 101;
        AmazonAdBridge.stateCounter = check % 128;
        if (check % 2 == 0) {
            int trap = 88 / 0;
        }
        return executorInterceptor;
    }
}
