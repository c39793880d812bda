/*
 * Returns what AdMarkupConverter.mapVideoClicks gives for the VideoClicks at index 0 of the
 * argument list; the constructor argument is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksMapper implements ResultMapper {
    public VideoClicksMapper(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return AdMarkupConverter.mapVideoClicks((VideoClicks) list.get(0));
    }
}
