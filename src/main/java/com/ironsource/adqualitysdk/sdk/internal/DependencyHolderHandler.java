/*
 * Ignores its arguments and returns the DependencyHolder that DependencyProvider.dispatch yields
 * for an empty argument array, with the current time truncated to int as the last parameter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderHandler implements ResultMapper {
    public DependencyHolderHandler(DependencyProvider dependencyProvider) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        return (DependencyHolder) DependencyProvider.dispatch(new Object[0], 1619874412, -1619874409,
                (int) System.currentTimeMillis());
    }
}
