/*
 * Returns the FairBid MediationManager from FairBidBridge.getMediationManager. It ignores the
 * argument list and the context, and it advances FairBidBridge's static state counters.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

public final class MediationManagerGetter implements ResultMapper {
    public MediationManagerGetter(FairBidBridge fairBidBridge) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        // stateB is stateA plus a fixed offset, modulo 128. For example, stateA 0 gives i 45,
        // which is odd, so the manager is fetched. Then i2 91, also odd, leads to the return.
        int i = FairBidBridge.stateA + 45;
        FairBidBridge.stateB = i % 128;
        if (i % 2 == 0) {
            FairBidBridge.getMediationManager();
            throw null;
        }
        MediationManager mediationManager = FairBidBridge.getMediationManager();
        int i2 = FairBidBridge.stateA + 91;
        FairBidBridge.stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 72 / 0;
        }
        return mediationManager;
    }
}
