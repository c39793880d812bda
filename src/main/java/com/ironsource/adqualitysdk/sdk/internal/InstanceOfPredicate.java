/*
 * Accepts an accessor whose current value is an instance of the Class held as this predicate's
 * value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import predicate.ValuePredicate;

public final class InstanceOfPredicate extends ValuePredicate {
    public InstanceOfPredicate(Class cls) {
        super(cls);
    }

    @Override // predicate.ValuePredicate
    public final boolean matches(Accessor accessor) {
        // isInstance is false for null, so a null value never matches.
        return ((Class) this.value).isInstance(accessor.getValue());
    }
}
