/*
 * Reads a JSON value by key as a string, giving null rather than an empty string when the key is
 * absent.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class JsonStringReader2 implements JsonUtils.KeyedValueReader {
    @Override // com.ironsource.adqualitysdk.sdk.internal.JsonUtils.KeyedValueReader
    public final Object get(JSONObject jSONObject, String str) {
        return jSONObject.optString(str, null);
    }
}
