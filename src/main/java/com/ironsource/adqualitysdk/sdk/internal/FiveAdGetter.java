/*
 * Casts the first call value to FiveAdInterface and returns what FiveAdAdapter.resolveCreativeType
 * derives from it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

public final class FiveAdGetter implements ResultMapper {
    /**
     * The adapter argument is unused.
     */
    public FiveAdGetter(final FiveAdAdapter adapter) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final FiveAdInterface ad = (FiveAdInterface) values.get(0);
        return FiveAdAdapter.resolveCreativeType(ad);
    }
}
