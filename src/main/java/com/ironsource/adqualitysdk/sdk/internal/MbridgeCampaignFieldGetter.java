/*
 * Returns CampaignMappers.MbridgeMapper.mapField applied to the first call value, cast to
 * CampaignEx.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCampaignFieldGetter implements ResultMapper {

    /**
     * The mapper is ignored, because mapField is reached statically.
     */
    public MbridgeCampaignFieldGetter(final CampaignMappers.MbridgeMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final CampaignEx campaign = (CampaignEx) values.get(0);
        return CampaignMappers.MbridgeMapper.mapField(campaign);
    }
}
