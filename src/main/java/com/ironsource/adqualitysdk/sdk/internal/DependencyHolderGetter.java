/*
 * Passes the first call value, cast to DependencyHolder, to the static DependencyProvider.unwrap
 * and returns the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.core.DependencyHolder;

import java.util.List;

public final class DependencyHolderGetter implements ResultMapper {

    /**
     * The provider argument is ignored.
     */
    public DependencyHolderGetter(final DependencyProvider info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final DependencyHolder holder = (DependencyHolder)values.get(0);
        return DependencyProvider.unwrap(holder);
    }
}
