/*
 * Result mapper that ignores its arguments and returns BsInfo.getInfo().
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ValueGetter implements ResultMapper {
    public ValueGetter(BsInfo owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        return BsInfo.getInfo();
    }
}
