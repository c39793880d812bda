/*
 * Result mapper that hands the FiveAdInterface in its first argument to FiveAdAdapter.buildAdValue
 * and returns the outcome cast to String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdStringFunction implements ResultMapper {

    public FiveAdStringFunction(FiveAdAdapter owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        FiveAdInterface fiveAd = (FiveAdInterface) args.get(0);
        // A result that is neither null nor a String fails here with ClassCastException.
        return (String) FiveAdAdapter.buildAdValue(new Object[]{fiveAd}, -365121608, 365121611,
                (int) System.currentTimeMillis());
    }
}
