/*
 * Result mapper that passes the ApiAdResponse in its first argument to
 * AdMarkupConverter.convertResponse and returns the outcome as a String.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

public final class ApiAdResponseFunction implements ResultMapper {

    public ApiAdResponseFunction(AdMarkupConverter owner) {

    }

    @Override
    public final Object apply(List<Object> args, CallContext context) {
        ApiAdResponse apiAdResponse = (ApiAdResponse) args.get(0);
        // Same converter as for AdResponse but with other fixed ints; a result that is neither
        // null nor a String throws ClassCastException.
        return (String) AdMarkupConverter.convertResponse(new Object[]{apiAdResponse}, -1752442100, 1752442100,
                (int) System.currentTimeMillis());
    }
}
