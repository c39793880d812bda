/*
 * Result mapper that casts the first list element to a String and returns the constant that
 * EnumMapper.findEnum finds for it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StringEnumParser implements ResultMapper {
    public StringEnumParser(EnumMapper enumMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return EnumMapper.findEnum((String) list.get(0));
    }
}
