/*
 * Ignores its arguments and returns ChartboostAdapter.getDelegate(), stepping the adapter's static
 * branch counters modulo 128 on each call; the constructor keeps nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StaticValueResolver implements ResultMapper {

    public StaticValueResolver(ChartboostAdapter chartboostAdapter) {
    }

    @Override
    public final Object apply(List<Object> objects, CallContext adContext) {
        int step = ChartboostAdapter.branchSeed + 9;
        ChartboostAdapter.branchState = step % 128;
        Object delegate;
        if (step % 2 != 0) {
            delegate = ChartboostAdapter.getDelegate();
            int fault = 12 / 0;
        } else {
            delegate = ChartboostAdapter.getDelegate();
        }
        return delegate;
    }
}
