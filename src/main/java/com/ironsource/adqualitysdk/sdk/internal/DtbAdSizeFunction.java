/*
 * Adapts a DTBAdSize to ResultMapper by returning AmazonAdBridge.resolveSize for the first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.device.ads.DTBAdSize;

import java.util.List;

final public class DtbAdSizeFunction implements ResultMapper {

    public DtbAdSizeFunction(AmazonAdBridge amazonAdBridge) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {
        DTBAdSize dtbSize = (DTBAdSize) getUriString.get(0);
        return AmazonAdBridge.resolveSize(dtbSize);
    }
}
