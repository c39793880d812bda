/*
 * Adapts the SmaatoSDK AdPresenter at index 0 of the argument list into a String by passing it to
 * AdMarkupConverter's dispatcher; the constructor argument and context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

public final class AdPresenterIdMapper implements ResultMapper {
    public AdPresenterIdMapper(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        // The current time goes in as the last dispatcher argument.
        return (String) AdMarkupConverter.dispatch(new Object[]{(AdPresenter) list.get(0)}, 981487261, -981487251, (int) System.currentTimeMillis());
    }
}
