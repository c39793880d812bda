/*
 * Resolves the first call argument, read as a String, to an Enum through EnumMapper.lookupEnum,
 * while stepping EnumMapper's shared stepX and stepW counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class EnumLookupResolver implements ResultMapper {
    public EnumLookupResolver(EnumMapper target) {
    }

    @Override
    public final Object apply(final List<Object> args, final CallContext callContext) {
        final String s = (String)args.get(0);
        int x = EnumMapper.stepX + 49;
        EnumMapper.stepW = x % 128;
        if (x % 2 != 0) {
            EnumMapper.lookupEnum(s);
            throw null;
        }
        // The lookup result is held here so it can be returned after the counters have advanced.
        final Enum lookupEnum = EnumMapper.lookupEnum(s);
        int w = EnumMapper.stepW + 1;
        EnumMapper.stepX = w % 128;
        if (w % 2 == 0) {
            throw null;
        }
        return lookupEnum;
    }
}
