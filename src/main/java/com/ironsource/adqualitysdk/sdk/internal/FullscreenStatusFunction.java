/*
 * Returns, as an Integer, the int that StatusEnumMapper.dispatch produces from an empty argument
 * array and fixed selector arguments; the argument list and call context are not read.
 * StatusEnumMapper's stateCounter and shadowCounter are static, are advanced modulo 128 on each
 * call and are shared by every caller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class FullscreenStatusFunction implements ResultMapper {
    public FullscreenStatusFunction(StatusEnumMapper statusEnumMapper) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        int i = StatusEnumMapper.stateCounter + 43;
        StatusEnumMapper.shadowCounter = i % 128;
        if (i % 2 != 0) {
            ((Integer) StatusEnumMapper.dispatch(new Object[0], 1905756841, -1905756841, (int) System.currentTimeMillis())).intValue();
            throw null;
        }
        int intValue = ((Integer) StatusEnumMapper.dispatch(new Object[0], 1905756841, -1905756841, (int) System.currentTimeMillis())).intValue();
        int i2 = StatusEnumMapper.shadowCounter + 43;
        StatusEnumMapper.stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 87 / 0;
        }
        return Integer.valueOf(intValue);
    }
}
