/*
 * Result mapper that returns AdMarkupConverter.mapVastBeacon for the VastBeacon in its first
 * argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class VastBeaconFunction implements ResultMapper {

    public VastBeaconFunction(AdMarkupConverter owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        VastBeacon beacon = (VastBeacon) args.get(0);
        return AdMarkupConverter.mapVastBeacon(beacon);
    }
}
