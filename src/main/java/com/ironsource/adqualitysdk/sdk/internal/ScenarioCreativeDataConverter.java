/*
 * Result mapper that casts the first list element to a VastScenarioCreativeData and returns what
 * AdMarkupConverter.toScenarioData yields. The constructor argument is unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class ScenarioCreativeDataConverter implements ResultMapper {
    public ScenarioCreativeDataConverter(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMarkupConverter.toScenarioData((VastScenarioCreativeData) list.get(0));
    }
}
