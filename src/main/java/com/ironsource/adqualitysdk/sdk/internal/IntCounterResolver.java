/*
 * Returns the count computed by BannerHelper. Around that call it updates the helper's shared seq
 * and counter fields, each reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class IntCounterResolver implements ResultMapper {
    public IntCounterResolver(BannerHelper helper) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        BannerHelper.seq = (BannerHelper.counter + 115) % 128;
        int count = BannerHelper.computeCount();
        int next = BannerHelper.seq + 109;
        BannerHelper.counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        } else {
            return count;
        }
    }
}
