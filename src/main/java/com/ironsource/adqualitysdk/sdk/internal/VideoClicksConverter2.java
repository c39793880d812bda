/*
 * Casts the first list element to VideoClicks and returns AdMapper.mapVideoClicks's result; the
 * AdMapper passed to the constructor is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksConverter2 implements ResultMapper {
    public VideoClicksConverter2(AdMapper adMapper) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMapper.mapVideoClicks((VideoClicks) list.get(0));
    }
}
