/*
 * Ignores its arguments and returns the FiveAd instance that FiveAdAdapter.getFiveAd supplies.
 * FiveAdAdapter's static counters are advanced modulo 128 before and after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAd;

import java.util.List;

public final class ListenerAdapter implements ResultMapper {
    public ListenerAdapter(FiveAdAdapter fiveAdAdapter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        FiveAdAdapter.shadowCounter = (FiveAdAdapter.stateCounter + 119) % 128;
        FiveAd fiveAd = FiveAdAdapter.getFiveAd();
        int i = FiveAdAdapter.shadowCounter + 41;
        FiveAdAdapter.stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return fiveAd;
    }
}
