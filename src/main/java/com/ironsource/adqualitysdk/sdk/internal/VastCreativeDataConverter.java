/*
 * Maps the first element of a reflected argument list, cast to a Smaato VastScenarioCreativeData,
 * to AdMarkupConverter.convertCreativeData's result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

public final class VastCreativeDataConverter implements ResultMapper {

    
    /**
     * The converter is not kept, because the conversion is a static call.
     */
    public VastCreativeDataConverter(AdMarkupConverter converter) {
    }

    @Override
    public final Object apply(List<Object> argsList, CallContext context) {
        final VastScenarioCreativeData creativeData = (VastScenarioCreativeData) argsList.get(0);
        return AdMarkupConverter.convertCreativeData(creativeData);
    }
}
