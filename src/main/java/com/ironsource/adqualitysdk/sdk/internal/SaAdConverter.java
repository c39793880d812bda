/*
 * Result mapper that casts the first argument to SAAd and returns SABannerBinder.convert for that
 * ad.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import tv.superawesome.lib.samodelspace.saad.SAAd;

public final class SaAdConverter implements ResultMapper {
    public SaAdConverter(SABannerBinder owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        SAAd d = (SAAd) args.get(0);
        return SABannerBinder.convert(d);
    }
}
