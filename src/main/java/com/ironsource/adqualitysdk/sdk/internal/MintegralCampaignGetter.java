/*
 * Returns CampaignMappers.MintegralMapper.mapCampaign for the first call value, cast to the
 * CampaignEx type from this file's import.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class MintegralCampaignGetter implements ResultMapper {

    /**
     * The mapper argument is unused.
     */
    public MintegralCampaignGetter(final CampaignMappers.MintegralMapper mapper) {}

    @Override
    public final Object apply(final List<Object> values, CallContext context) {
        final CampaignEx campaign = (CampaignEx) values.get(0);
        return CampaignMappers.MintegralMapper.mapCampaign(campaign);
    }
}
