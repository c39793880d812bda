/*
 * Resolves a value from the HyprMX DependencyHolder in the first argument by delegating to
 * DependencyProvider.resolve, and returns that result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class HyprmxDependencyGetter implements ResultMapper {
    public HyprmxDependencyGetter(DependencyProvider dependencyProvider) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return DependencyProvider.resolve((DependencyHolder) list.get(0));
    }
}
