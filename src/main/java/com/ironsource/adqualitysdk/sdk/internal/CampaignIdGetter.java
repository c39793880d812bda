/*
 * Result mapper that passes the first argument, cast to CampaignEx, to CampaignExMapperB.dispatch
 * together with two fixed ints and the current time cut to an int, then returns the result as a
 * String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignIdGetter implements ResultMapper {
    public CampaignIdGetter(AdapterMappers.CampaignExMapperB owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        CampaignEx ce = (CampaignEx) args.get(0);
        String v = (String) AdapterMappers.CampaignExMapperB.dispatch(new Object[]{ce}, -451938551, 451938551, (int) System.currentTimeMillis());
        return v;
    }
}
