/*
 * Result mapper that passes the first argument, cast to VastCompanionScenario, to
 * AdMarkupConverter.dispatch with two fixed ints and the current time cut to an int, then returns
 * the result as a String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.List;

public final class CompanionIdGetter implements ResultMapper {
    public CompanionIdGetter(AdMarkupConverter owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        VastCompanionScenario sc = (VastCompanionScenario) args.get(0);
        String v = (String) AdMarkupConverter.dispatch(new Object[]{sc}, -1980477254, 1980477259, (int) System.currentTimeMillis());
        return v;
    }
}
