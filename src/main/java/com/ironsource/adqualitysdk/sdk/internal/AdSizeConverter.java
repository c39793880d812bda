/*
 * Result mapper that casts the first argument to DTBAdSize and returns
 * AmazonAdBridge.getPubSettingsCopy for that size.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

public final class AdSizeConverter implements ResultMapper {
    public AdSizeConverter(AmazonAdBridge owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        DTBAdSize size = (DTBAdSize) args.get(0);
        return AmazonAdBridge.getPubSettingsCopy(size);
    }
}
