/*
 * Result mapper that feeds the ApsAd in its first argument to AmazonAdBridge.buildAdValue and
 * returns the outcome, cast to String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.amazon.aps.ads.ApsAd;

import java.util.List;

public final class ApsAdStringFunction implements ResultMapper {

    public ApsAdStringFunction(AmazonAdBridge owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ApsAd ad = (ApsAd) args.get(0);
        // A result that is neither null nor a String throws ClassCastException here.
        return (String) AmazonAdBridge.buildAdValue(new Object[]{ad}, -788751036, 788751044,
                (int) System.currentTimeMillis());
    }
}
