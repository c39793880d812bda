/*
 * Result mapper that casts the first list element to a String and returns the enum constant that
 * CaEnumMapper.findEnum finds.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class CaEnumParser implements ResultMapper {
    public CaEnumParser(CaEnumMapper caEnumMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return CaEnumMapper.findEnum((String) list.get(0));
    }
}
