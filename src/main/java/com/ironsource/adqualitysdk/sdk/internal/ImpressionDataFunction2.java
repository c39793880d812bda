/*
 * Adapts an ImpressionData to ResultMapper by returning FairBidBridge.getRenderingSdkVersionName
 * for the first argument.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final public class ImpressionDataFunction2 implements ResultMapper {

    public ImpressionDataFunction2(FairBidBridge fairBidBridge) {
    }

    @Override
    public Object apply(List<Object> getUriString, CallContext add2) {
        ImpressionData impressionData = (ImpressionData) getUriString.get(0);
        return FairBidBridge.getRenderingSdkVersionName(impressionData);
    }
}
