/*
 * Takes the Smaato ApiAdResponse from the first argument and returns what
 * AdMarkupConverter.toApiAd makes of it; a wrong argument type fails with ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseHandler implements ResultMapper {
    public ApiAdResponseHandler(AdMarkupConverter adMarkupConverter) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> args, CallContext callback) {
        ApiAdResponse apiResponse = (ApiAdResponse) args.get(0);
        return AdMarkupConverter.toApiAd(apiResponse);
    }
}
