/*
 * Result mapper that reads an Ad and a String field name from the first two arguments and returns
 * AdMapper.extractAdValue for them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdStringFunction implements ResultMapper {

    public AdStringFunction(AdMapper owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        Ad ad = (Ad) args.get(0);
        String field = (String) args.get(1);
        return AdMapper.extractAdValue(ad, field);
    }
}
