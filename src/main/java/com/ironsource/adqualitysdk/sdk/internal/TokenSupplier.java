/*
 * Returns AdMarkupConverter.readValue() while rewriting the converter's shared nextStateIndex from
 * stateIndex plus a step, reduced modulo 128, both before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class TokenSupplier implements ResultMapper {
    public TokenSupplier(AdMarkupConverter adMarkupConverter) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        int i = AdMarkupConverter.stateIndex + 35;
        // stateIndex is only read here, never written, so both updates start from the same value.
        AdMarkupConverter.nextStateIndex = i % 128;
        String readValue;
        if (i % 2 == 0) {
            readValue = AdMarkupConverter.readValue();
            int i1 = 31 / 0;
        } else {
            readValue = AdMarkupConverter.readValue();
        }
        int i2 = AdMarkupConverter.stateIndex + 125;
        AdMarkupConverter.nextStateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return readValue;
    }
}
