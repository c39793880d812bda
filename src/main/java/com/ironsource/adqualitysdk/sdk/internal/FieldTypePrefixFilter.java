/*
 * Accepts a reflected field when the fully qualified name of its declared type starts with the
 * stored prefix, ignoring case.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Field;

public final class FieldTypePrefixFilter extends FieldFilter {
    public final String prefix;

    public FieldTypePrefixFilter(String str) {
        this.prefix = str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.FieldFilter
    public final boolean matches(Field field) {
        // Both names are lower-cased with the default locale, so the prefix "Java.util." matches a
        // field of type java.util.List.
        return field.getType().getName().toLowerCase().startsWith(this.prefix.toLowerCase());
    }
}
