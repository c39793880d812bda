/*
 * Wraps the JSON object stored under the given key in a StringListFilter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class JsonObjectParser implements JsonListParser.JsonParser {

    @Override
    public final Object parse(final JSONObject json, final String key) {
        // optJSONObject returns null for a missing or non-object key, and that null is still
        // wrapped.
        return new StringListFilter(json.optJSONObject(key));
    }
}
