/*
 * Ignores its arguments and context and returns OptinVideoHelper.getPresage(). It advances
 * OptinVideoHelper's static branchState counter before and after that call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.presage.Presage;

import java.util.List;

final public class PresageFunction implements ResultMapper {

    public PresageFunction(OptinVideoHelper hasteHelper) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {

        OptinVideoHelper.branchState = (OptinVideoHelper.branchSeed + 69) % 128;
        Presage presage = OptinVideoHelper.getPresage();
        int i = OptinVideoHelper.branchSeed + 105;
        OptinVideoHelper.branchState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return presage;
    }
}
