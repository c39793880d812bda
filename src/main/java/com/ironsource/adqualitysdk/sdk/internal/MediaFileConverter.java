/*
 * Result mapper that casts the first argument to VastMediaFileScenario and returns
 * AdMarkupConverter.convert for that scenario.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.List;

public final class MediaFileConverter implements ResultMapper {
    public MediaFileConverter(AdMarkupConverter owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        VastMediaFileScenario d = (VastMediaFileScenario) args.get(0);
        return AdMarkupConverter.convert(d);
    }
}
