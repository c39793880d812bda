/*
 * Ignores its arguments and returns MintegralBridge.CampaignExMapperB.loadConfig(). Around that
 * call it steps CampaignExMapperB's shared stateIndex and stateOffset counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class ConfigFetcher implements ResultMapper {
   public ConfigFetcher(MintegralBridge.CampaignExMapperB mapper) {
   }

   @Override
   public final Object apply(List<Object> list, CallContext context) {
      MintegralBridge.CampaignExMapperB.stateIndex = (MintegralBridge.CampaignExMapperB.stateOffset + 37) % 128;
      Object obj = MintegralBridge.CampaignExMapperB.loadConfig();
      // stateOffset is derived from the stateIndex written before the load; for example,
      // stateOffset 100 gives stateIndex 9, and then stateOffset (9 + 71) % 128 = 80.
      MintegralBridge.CampaignExMapperB.stateOffset = (MintegralBridge.CampaignExMapperB.stateIndex + 71) % 128;
      return obj;
   }
}
