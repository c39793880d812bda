package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksMapper implements AdFunction {
    public VideoClicksMapper(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> list, AdContext context) {
        return AdMarkupConverter.mapVideoClicks((VideoClicks) list.get(0));
    }
}
