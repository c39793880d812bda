/*
 * Passes a DTBAdResponse (the first argument) and a DTBAdSize (the second argument) to
 * AmazonAdBridge.resolveAdSize and returns its result; a list shorter than two throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class SlotRequestHandler implements ResultMapper {
    public SlotRequestHandler(AmazonAdBridge amazonAdBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AmazonAdBridge.resolveAdSize((DTBAdResponse) list.get(0), (DTBAdSize) list.get(1));
    }
}
