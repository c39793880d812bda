/*
 * Converts the VastMediaFileScenario in the first argument slot with
 * AdMarkupConverter.mapMediaFile and returns the result; the converter passed to the constructor
 * is not stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.List;

public final class MediaFileFunction implements ResultMapper {

    public MediaFileFunction(AdMarkupConverter ignore) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        VastMediaFileScenario scenario = (VastMediaFileScenario) args.get(0);
        return AdMarkupConverter.mapMediaFile(scenario);
    }
}
