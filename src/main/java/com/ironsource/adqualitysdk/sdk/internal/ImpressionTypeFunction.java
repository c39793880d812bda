/*
 * Yields the PlacementType for the ImpressionData in the first argument by routing it through
 * FairBidBridge.dispatch. The data goes in a one-element array together with two fixed integers
 * and the low 32 bits of the current time in milliseconds.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

import java.util.List;

public final class ImpressionTypeFunction implements ResultMapper {

    public ImpressionTypeFunction(FairBidBridge fairBidBridge) {

    }

    @Override
    public final Object apply(List<Object> list, CallContext context) {
        return (PlacementType) FairBidBridge.dispatch(
                new Object[]{
                        (ImpressionData) list.get(0)
                },
                -374_151_305,
                374_151_310,
                (int) System.currentTimeMillis()
        );
    }
}
