/*
 * Looks up the String in the first argument slot through DependencyProvider.lookup and returns the
 * result. Before the lookup it stores DependencyProvider.counter plus 111, modulo 128, in
 * DependencyProvider.cursor.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StringLookupFunction implements ResultMapper {

    public StringLookupFunction(DependencyProvider ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        String key = (String) args.get(0);
        int index = DependencyProvider.counter + 111;
        DependencyProvider.cursor = index % 128;
        int parity = index % 2;
        Object result = DependencyProvider.lookup(key);
        if (parity == 0) {
            int unused = 83 / 0;
        }
        return result;
    }
}
