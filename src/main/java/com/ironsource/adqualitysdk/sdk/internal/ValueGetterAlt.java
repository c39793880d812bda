/*
 * Result mapper that ignores its arguments and returns FairBidBridge.isFairBidStarted().
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ValueGetterAlt implements ResultMapper {
    public ValueGetterAlt(FairBidBridge owner) {
    }

    @Override
    public final Object apply(List<Object> args, CallContext ctx) {
        return FairBidBridge.isFairBidStarted();
    }
}
