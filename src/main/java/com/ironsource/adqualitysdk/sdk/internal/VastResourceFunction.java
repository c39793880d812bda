/*
 * Converts the Smaato VastScenarioResourceData in the first argument with
 * AdMarkupConverter.convertResource and returns the converted result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

public final class VastResourceFunction implements ResultMapper {
    public VastResourceFunction(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMarkupConverter.convertResource((VastScenarioResourceData) list.get(0));
    }
}
