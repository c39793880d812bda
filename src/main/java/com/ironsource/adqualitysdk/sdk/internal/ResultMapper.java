/*
 * Contract for turning a call's argument list and its CallContext into one result object.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public interface ResultMapper {
    Object apply(List<Object> list, CallContext callContext);
}
