/*
 * Result mapper that takes a Repository as first argument and a placement id String as second, and
 * returns VungleClassRegistry.loadPlacement for them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.vungle.warren.persistence.Repository;

import java.util.List;

public final class RepositoryLookup implements ResultMapper {
    public RepositoryLookup(VungleClassRegistry owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        Repository r = (Repository) args.get(0);
        String id = (String) args.get(1);
        return VungleClassRegistry.loadPlacement(r, id);
    }
}
