/*
 * Result mapper that reads the first argument as a String and returns the Enum that
 * EnumMapper.fromName gives for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class EnumValueParser implements ResultMapper {
    public EnumValueParser(EnumMapper owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        String raw = (String) args.get(0);
        Enum<?> r = EnumMapper.fromName(raw);
        return r;
    }
}
