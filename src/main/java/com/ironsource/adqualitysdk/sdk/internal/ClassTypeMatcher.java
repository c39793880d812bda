package com.ironsource.adqualitysdk.sdk.internal;

/**
 * Matches reflected fields against a specific field type.
 */
public final class ClassTypeMatcher extends FieldMatchers.TypeMatcher {
    public ClassTypeMatcher(Class cls) {
        super(cls);
    }

    @Override
    public final boolean isMatch(MatchResult matchResult) {
        return ((Class) targetType).equals(matchResult.getField().getType());
    }
}
