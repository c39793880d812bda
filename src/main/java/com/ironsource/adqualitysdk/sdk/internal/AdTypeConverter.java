/*
 * Reads one JSONArray element as an int and converts it to an ISAdQualityAdType with fromInt.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

public final class AdTypeConverter implements JsonUtils.ArrayItemReader {
    public AdTypeConverter() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.JsonUtils.ArrayItemReader
    public final Object read(JSONArray array, int i) {
        // optInt yields 0 for a missing or non-numeric element, so fromInt then receives 0.
        return ISAdQualityAdType.fromInt(array.optInt(i));
    }
}
