/*
 * Adapts AdMarkupConverter.mapPresenter to the ResultMapper interface: the first list element is
 * cast to AdPresenter, and its mapped value is returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterFunction implements ResultMapper {
    public AdPresenterFunction(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMarkupConverter.mapPresenter((AdPresenter) list.get(0));
    }
}
