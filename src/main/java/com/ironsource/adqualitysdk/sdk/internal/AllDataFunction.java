package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;

import org.json.JSONObject;

/**
 * A function class that is used to get {@link JSONObject}
 */

public final class AllDataFunction implements ResultMapper{

    /**
     * Create a new instance of {@link AllDataFunction}
     *
     * @param impressionDataReferenceManager An instance of {@link ImpressionRegistry}
     */
    public AllDataFunction(ImpressionRegistry impressionDataReferenceManager) {
    }

    /**
     * Get an instance of {@link JSONObject}
     *
     * @param respectsParamTypes A list of arguments
     * @param context This function context
     * @return An instance of {@link JSONObject}
     */
    @Override
    public Object apply(List<Object> respectsParamTypes, CallContext context) {
        ImpressionData impressionData = (ImpressionData) respectsParamTypes.get(0);
        ImpressionRegistry.branchSeed = ((ImpressionRegistry.branchState = (ImpressionRegistry.branchSeed + 107) % 128) + 121) % 128;
        JSONObject allData = impressionData.getAllData();
        int state = ImpressionRegistry.branchState;
        int i = state + 53;
        ImpressionRegistry.branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        state += 95;
        ImpressionRegistry.branchSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return allData;
    }

}
