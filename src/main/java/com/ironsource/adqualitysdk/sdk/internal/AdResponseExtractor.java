/*
 * Adapts a list-based call to AdMarkupConverter.extractResponse: the first argument is cast to a
 * Smaato AdResponse, and the extracted value is returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseExtractor implements ResultMapper {
    /**
     * The converter argument is not stored, because the extraction is a static call.
     */
    public AdResponseExtractor(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext context) {
        return AdMarkupConverter.extractResponse((AdResponse) args.get(0));
    }
}
