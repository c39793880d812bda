/*
 * Reads one JSONArray element as a string and returns the copy that StringCache.intern gives back.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONArray;

public final class JsonStringFunction implements JsonUtils.ArrayItemReader {
    public JsonStringFunction() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.JsonUtils.ArrayItemReader
    public final Object read(JSONArray array, int i) {
        // optString falls back to a default instead of throwing when the index is missing.
        return StringCache.intern(array.optString(i));
    }
}
