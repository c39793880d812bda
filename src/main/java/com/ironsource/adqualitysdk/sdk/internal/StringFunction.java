/*
 * Result mapper that casts its first argument to String and returns BannerMapper.deserializeBanner
 * of it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StringFunction implements ResultMapper {

    public StringFunction(BannerMapper owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        String arg = (String) args.get(0);
        return BannerMapper.deserializeBanner(arg);
    }
}
