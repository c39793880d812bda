/*
 * Casts the first list element to AdResponse and returns AdMarkupConverter.convertAdResponse's
 * result; the constructor argument is ignored and the call context unused.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseConverter implements ResultMapper {
    public AdResponseConverter(AdMarkupConverter adMarkupConverter) {
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        return AdMarkupConverter.convertAdResponse((AdResponse) list.get(0));
    }
}
