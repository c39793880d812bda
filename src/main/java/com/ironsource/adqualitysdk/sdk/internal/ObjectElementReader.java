/*
 * Array item reader that returns the raw JSON element at an index, or null when the index is out
 * of range.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONArray;

public final class ObjectElementReader implements JsonListParser.ArrayItemReader {
    @Override
    public final Object readElement(JSONArray arr, int index) {
        return arr.opt(index);
    }
}
