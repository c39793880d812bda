/*
 * Returns AmazonAdBridge.getSlotUuid for the first call argument, cast to an Amazon DTBAdSize; the
 * constructor argument is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class DtbAdSizeResolver implements ResultMapper {
    public DtbAdSizeResolver(AmazonAdBridge target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        return AmazonAdBridge.getSlotUuid((DTBAdSize)args.get(0));
    }
}
