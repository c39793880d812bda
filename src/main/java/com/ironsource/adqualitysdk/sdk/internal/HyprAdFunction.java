/*
 * Result mapper that casts its first argument to an Ad and returns DependencyProvider.resolveAd of
 * it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.List;

public final class HyprAdFunction implements ResultMapper {

    public HyprAdFunction(DependencyProvider owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        Ad ad = (Ad) args.get(0);
        return DependencyProvider.resolveAd(ad);
    }
}
