/*
 * Adapts a list-based call to AdMarkupConverter.convertAdResponse: the first argument is cast to a
 * Smaato AdResponse, and the converted value is returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseConverter2 implements ResultMapper {
    /**
     * The converter argument is not stored, because the conversion is a static call.
     */
    public AdResponseConverter2(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        return AdMarkupConverter.convertAdResponse((AdResponse) args.get(0));
    }
}
