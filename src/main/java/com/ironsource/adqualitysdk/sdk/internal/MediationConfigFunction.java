/*
 * Returns the adapter configuration list that FairBidBridge.getAdapterConfigurationList builds
 * from the MediationConfig passed as the first argument; other argument types fail the cast.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

public final class MediationConfigFunction implements ResultMapper {

    public MediationConfigFunction(FairBidBridge fairBidBridge) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return FairBidBridge.getAdapterConfigurationList(
                (MediationConfig) list.get(0)
        );
    }
}
