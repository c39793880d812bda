/*
 * Maps any call to the application key returned by AmazonAdBridge.getAppKey, ignoring parameters
 * and context. Each call also advances AmazonAdBridge's shared counters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ResultGetter implements ResultMapper {

    public ResultGetter(AmazonAdBridge adBridge) {
    }

    @Override
    public final Object apply(List<Object> params, CallContext context) {
        int counter = AmazonAdBridge.sequenceA + 15;
        AmazonAdBridge.sequenceB = counter % 128;
        if (counter % 2 == 0) {
            AmazonAdBridge.getAppKey();
            throw null;
        }
        return AmazonAdBridge.getAppKey();
    }
}
