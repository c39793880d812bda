/*
 * Maps the CampaignEx from the com.mintegral package, taken from the first argument, through the
 * static MintegralBridge.CampaignExMapperA.mapCampaign. The mapper given to the constructor is not
 * kept.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignExFetcherA implements ResultMapper {
   public CampaignExFetcherA(MintegralBridge.CampaignExMapperA mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      CampaignEx campaignExx = (CampaignEx)list.get(0);
      return MintegralBridge.CampaignExMapperA.mapCampaign(campaignExx);
   }
}
