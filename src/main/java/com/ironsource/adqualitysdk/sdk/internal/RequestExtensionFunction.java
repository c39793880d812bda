/*
 * Adapts a RequestExtension to ResultMapper by returning AdcomDisplayUtils.describeExtension for
 * the first argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import io.bidmachine.protobuf.RequestExtension;

import java.util.List;

final public class RequestExtensionFunction implements ResultMapper {

    public RequestExtensionFunction(AdcomDisplayUtils adComFormatUtils) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {
        RequestExtension requestExtension = (RequestExtension) getUriString.get(0);
        return AdcomDisplayUtils.describeExtension(requestExtension);
    }
}
