/*
 * Adapts a list-based call to AdMarkupConverter.convertVideoClicks, casting the first argument to
 * Smaato VideoClicks and returning the converted value.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksMapper2 implements ResultMapper {
    /**
     * The converter argument is not stored, because the conversion is a static call.
     */
    public VideoClicksMapper2(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        return AdMarkupConverter.convertVideoClicks((VideoClicks) args.get(0));
    }
}
