/*
 * Ignores both the call values and the context, and returns the String that ValueSource.dispatch
 * produces when given no arguments.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StringValueGetter implements ResultMapper {

    public StringValueGetter(final ValueSource info) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        return (String) ValueSource.dispatch(new Object[0], 426764305, -426764304, (int) System.currentTimeMillis());
    }
}
