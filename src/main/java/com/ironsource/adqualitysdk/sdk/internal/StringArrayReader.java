/*
 * JSON array reader that returns the element at index as a string, passed through
 * StringCache.intern.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONArray;

public final class StringArrayReader implements JsonUtils.ArrayItemReader {

    @Override
    public final Object apply(JSONArray array, int index) {
        return StringCache.intern(array.optString(index));
    }
}
