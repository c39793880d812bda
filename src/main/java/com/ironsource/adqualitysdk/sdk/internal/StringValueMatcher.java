/*
 * Accepts only accessors whose current value is a String. A null value fails, because instanceof
 * is false for null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class StringValueMatcher implements MatchFilter {
    public StringValueMatcher() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.MatchFilter
    public final boolean matches(Accessor accessor) {
        return accessor.getValue() instanceof String;
    }
}
