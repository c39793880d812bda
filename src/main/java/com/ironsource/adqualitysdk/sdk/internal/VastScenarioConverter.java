/*
 * Casts the first list element to VastScenario and returns what
 * AdMarkupConverter.convertVastScenario produces; any other element type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioConverter implements ResultMapper {
    public VastScenarioConverter(AdMarkupConverter adMarkupConverter) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMarkupConverter.convertVastScenario((VastScenario) list.get(0));
    }
}
