/*
 * Maps the CampaignEx from the com.mbridge package, taken from the first argument, through the
 * static MintegralBridge.CampaignExMapperB.mapCampaign. The constructor's mapper argument is not
 * stored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExFetcherB implements ResultMapper {
   public CampaignExFetcherB(MintegralBridge.CampaignExMapperB mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      CampaignEx campaignExB = (CampaignEx)list.get(0);
      return MintegralBridge.CampaignExMapperB.mapCampaign(campaignExB);
   }
}
