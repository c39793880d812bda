/*
 * Passes the first call value, without any cast, to BannerMapper.accept and returns null, so the
 * call matters only for its side effect.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ObjectConsumer implements ResultMapper {

    public ObjectConsumer(final BannerMapper classMapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final Object banner = values.get(0);
        BannerMapper.accept(banner);
        return null;
    }
}
