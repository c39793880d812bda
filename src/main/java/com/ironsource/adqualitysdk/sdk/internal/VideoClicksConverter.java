/*
 * Maps the first element of a reflected argument list, cast to a PubNative VideoClicks, to
 * AdMapper.convertVideoClicks's result; the constructor's mapper is not kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class VideoClicksConverter implements ResultMapper {

    
    public VideoClicksConverter(AdMapper mapper) {
    }

    @Override
    public final Object apply(List<Object> argsList, CallContext context) {
        final VideoClicks videoClicks = (VideoClicks) argsList.get(0);
        return AdMapper.convertVideoClicks(videoClicks);
    }
}
