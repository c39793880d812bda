/*
 * Result mapper that ignores its arguments and call context and returns source.hasName() as its
 * result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ValueGetterFunction implements ResultMapper {

    public final ReflectiveResolver source;

    public ValueGetterFunction(ReflectiveResolver source) {
        this.source = source;
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        return source.hasName();
    }
}
