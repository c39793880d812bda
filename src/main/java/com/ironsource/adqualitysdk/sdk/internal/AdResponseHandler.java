/*
 * Takes the Smaato AdResponse from the first argument and returns what AdMarkupConverter.toMarkup
 * makes of it; a wrong argument type fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseHandler implements ResultMapper {
    public AdResponseHandler(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        AdResponse response = (AdResponse) args.get(0);
        return AdMarkupConverter.toMarkup(response);
    }
}
