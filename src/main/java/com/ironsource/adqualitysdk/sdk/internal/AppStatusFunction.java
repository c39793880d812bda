/*
 * Passes the APPStatus from the first argument to GdtClassLookup.dispatch and returns the reply as
 * a String. The current time in milliseconds, truncated to an int, is the last argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

public final class AppStatusFunction implements ResultMapper {
    public AppStatusFunction(GdtClassLookup gdtClassLookup) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultMapper
    public final Object apply(List<Object> list, CallContext callContext) {
        return (String) GdtClassLookup.dispatch(new Object[]{(APPStatus) list.get(0)}, -427703162, 427703164, (int) System.currentTimeMillis());
    }
}
