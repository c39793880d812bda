/*
 * Runs ChartboostAdapter.attachDelegate on the stored target with the call's context and returns
 * null. The argument list is not read, and ChartboostAdapter's static counters are updated before
 * and after the call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class InvokeTargetFunction implements ResultMapper {
    public final ChartboostAdapter target;

    public InvokeTargetFunction(ChartboostAdapter target) {
        this.target = target;
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ChartboostAdapter.shadowCounter = (ChartboostAdapter.stateCounter + 111) % 128;
        target.attachDelegate(context);
        ChartboostAdapter.shadowCounter = (ChartboostAdapter.stateCounter + 71) % 128;
        return null;
    }
}
