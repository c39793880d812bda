/*
 * Maps a VastScenario taken from the first list element through AdMarkupConverter.mapScenario, in
 * the same way that AdPresenterFunction routes presenters through mapPresenter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

public final class VastScenarioFunction implements ResultMapper {
    public VastScenarioFunction(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMarkupConverter.mapScenario((VastScenario) list.get(0));
    }
}
