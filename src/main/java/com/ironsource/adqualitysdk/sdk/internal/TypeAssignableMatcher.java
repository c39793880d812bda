/*
 * Matcher that accepts an accessor whose field type is the stored class or a subtype of it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class TypeAssignableMatcher extends Matchers.ValueMatcher<Class<?>> {
    public TypeAssignableMatcher(Class<?> cls) {
        super(cls);
    }

    @Override
    public final boolean matches(Accessor accessor) {
        Class type = accessor.getField().getType();
        // For example, with Object as the value a String field matches but an int field does not,
        // because primitive types are not assignable to Object.
        return ((Class) this.value).isAssignableFrom(type);
    }
}
