/*
 * Takes a FiveAdInterface and a FiveAdLoadListener from the first two arguments and attaches the
 * listener through FiveAdAdapter.setLoadListener; it returns null, so the caller gets no value,
 * and fewer than two arguments fail on get.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

public final class LoadFiveAdHandler implements ResultMapper {
    public LoadFiveAdHandler(FiveAdAdapter fiveAdAdapter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        FiveAdInterface ad = (FiveAdInterface) args.get(0);
        FiveAdLoadListener listener = (FiveAdLoadListener) args.get(1);
        FiveAdAdapter.setLoadListener(ad, listener);
        return null;
    }
}
