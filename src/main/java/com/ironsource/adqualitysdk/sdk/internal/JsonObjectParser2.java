/*
 * Reads a field as a nested object: optJSONObject returns null for a missing or non-object key,
 * and that result is wrapped in a JsonWrapper either way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class JsonObjectParser2 implements JsonMapper.JsonParser {
    @Override
    public final Object parseJsonObject(JSONObject json, String key) {
        return new JsonWrapper(json.optJSONObject(key));
    }
}
