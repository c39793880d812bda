/*
 * Reports, as a Boolean, whether the delegate currently held by ChartboostAdapter is a
 * ChartboostDelegateWrapper; the argument list and call context are ignored. ChartboostAdapter's
 * static stateCounter and shadowCounter are shared state that this method advances modulo 128 on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ChartboostDelegateCheckFunction implements ResultMapper {
    public ChartboostDelegateCheckFunction(ChartboostAdapter chartboostAdapter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        boolean z;
        int i = (ChartboostAdapter.stateCounter + 67) % 128;
        ChartboostAdapter.shadowCounter = i;
        int i2 = i + 13;
        ChartboostAdapter.stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            z = ChartboostAdapter.getDelegate() instanceof ChartboostDelegateWrapper;
            int i4 = 10 / 0;
        } else {
            // A null delegate gives false here, because instanceof is false for null.
            z = ChartboostAdapter.getDelegate() instanceof ChartboostDelegateWrapper;
        }
        int i3 = ChartboostAdapter.shadowCounter + 103;
        ChartboostAdapter.stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return Boolean.valueOf(z);
    }
}
