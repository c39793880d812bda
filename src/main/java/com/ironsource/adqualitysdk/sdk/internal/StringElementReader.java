/*
 * Array item reader that reads each element as a string, empty when absent, and returns it through
 * StringCache.intern.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONArray;

public final class StringElementReader implements JsonListParser.ArrayItemReader {
    @Override
    public final Object readElement(JSONArray arr, int index) {
        return StringCache.intern(arr.optString(index));
    }
}
