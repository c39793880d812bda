/*
 * Casts the first argument to ImpressionData and returns what EnumMapper.toEnum produces for it;
 * the constructor's EnumMapper argument is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.inneractive.sdk.external.ImpressionData;

import java.util.List;

public final class ImpressionDataFunction implements ResultMapper {

    public ImpressionDataFunction(EnumMapper ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ImpressionData data = (ImpressionData) args.get(0);
        return EnumMapper.toEnum(data);
    }
}
