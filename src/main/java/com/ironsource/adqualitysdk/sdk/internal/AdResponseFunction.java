/*
 * Result mapper that turns the AdResponse in its first argument into the result of
 * AdMarkupConverter.convertResponse; owner and call context are not used.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

public final class AdResponseFunction implements ResultMapper {

    public AdResponseFunction(AdMarkupConverter owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        AdResponse adResponse = (AdResponse) args.get(0);
        // The response is packed into a one-element Object array before the call.
        return AdMarkupConverter.convertResponse(new Object[]{adResponse}, -805617189, 805617191,
                (int) System.currentTimeMillis());
    }
}
