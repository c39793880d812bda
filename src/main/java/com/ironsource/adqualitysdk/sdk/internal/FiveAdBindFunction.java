/*
 * Casts the first two arguments to a FiveAdInterface and a FiveAdViewEventListener and hands both
 * to FiveAdAdapter.dispatchSetViewEventListener. It always returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.List;

final public class FiveAdBindFunction implements ResultMapper {

    public FiveAdBindFunction(FiveAdAdapter fiveAdAdapter) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {
        FiveAdInterface fiveAd = (FiveAdInterface) getUriString.get(0);
        FiveAdViewEventListener listener = (FiveAdViewEventListener) getUriString.get(1);
        FiveAdAdapter.dispatchSetViewEventListener(fiveAd, listener);
        return null;
    }
}
