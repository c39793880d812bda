/*
 * A search option that lists an object's reflected fields through QueryBuilder.buildFields, using
 * the filter list given at construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Field;
import java.util.List;

public final class FieldsLookup implements SearchOptions {
    public final List filters;

    public FieldsLookup(List list) {
        this.filters = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SearchOptions
    public final Field[] getFields(Object obj) {
        // ensureInitialized runs first on every call, so each field query happens after
        // ServiceLocator setup.
        ServiceLocator.getInstance().ensureInitialized();
        return QueryBuilder.buildFields(obj.getClass(), true, -1, this.filters);
    }
}
