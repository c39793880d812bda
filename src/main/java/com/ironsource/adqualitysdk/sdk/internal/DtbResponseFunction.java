/*
 * Takes the DTBAdResponse at argument index 0 and returns the String that AmazonAdBridge.dispatch
 * produces for it. The current time is passed truncated to int, and the result is cast, so
 * dispatch must return a String or null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdResponse;

import java.util.List;

public final class DtbResponseFunction implements ResultMapper {
    public DtbResponseFunction(AmazonAdBridge bridge) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        return (String) AmazonAdBridge.dispatch(new Object[]{(DTBAdResponse) args.get(0)}, -560417549, 560417551, (int) System.currentTimeMillis());
    }
}
