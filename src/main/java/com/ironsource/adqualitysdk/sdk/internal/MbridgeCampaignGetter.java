/*
 * Returns CampaignMappers.MbridgeMapper.mapCampaign for the first call value, cast to CampaignEx.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCampaignGetter implements ResultMapper {

    /**
     * The mapper argument is not kept.
     */
    public MbridgeCampaignGetter(final CampaignMappers.MbridgeMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final CampaignEx campaign = (CampaignEx) values.get(0);
        return CampaignMappers.MbridgeMapper.mapCampaign(campaign);
    }
}
