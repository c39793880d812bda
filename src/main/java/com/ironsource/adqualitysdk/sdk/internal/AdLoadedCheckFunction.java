package com.ironsource.adqualitysdk.sdk.internal;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

/**
 * A function class that checks an {@link AppLovinAd}
 */

final public class AdLoadedCheckFunction implements ResultMapper{

    /**
     * Create a new instance of {@link AdLoadedCheckFunction}
     *
     * @param adIsLoadedChecker An instance of {@link AdReadyChecker}
     */
    public AdLoadedCheckFunction(AdReadyChecker adIsLoadedChecker) {
    }

    /**
     * Returns the result of the check for the given ad
     *
     * @param respectsParamTypes A list of arguments
     * @param context This function context
     * @return Boolean result of the check
     */
    @Override
    public Object apply(List<Object> respectsParamTypes, CallContext context) {
        AppLovinAd ad = (AppLovinAd) respectsParamTypes.get(0);
        int i = AdReadyChecker.branchSeed + 117;
        AdReadyChecker.branchState = i % 128;
        if (i % 2 != 0) {
            AdReadyChecker.supportsNetwork(ad);
            throw null;
        }
        boolean supported = AdReadyChecker.supportsNetwork(ad);
        int i1 = AdReadyChecker.branchSeed + 69;
        AdReadyChecker.branchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return supported;
    }

}
