/*
 * Result mapper that ignores its arguments and returns what CampaignExMapperA.dispatch yields for
 * an empty argument array, two fixed ints and the truncated current time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ConstantGetter implements ResultMapper {
    public ConstantGetter(AdapterMappers.CampaignExMapperA owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        Object v = AdapterMappers.CampaignExMapperA.dispatch(new Object[0], -738558568, 738558572, (int) System.currentTimeMillis());
        return v;
    }
}
