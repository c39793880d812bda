/*
 * A reader that builds, for each key, a ViewChecker from the stored parent key, that key and the
 * nested object; optJSONObject yields null when the key is missing or not an object.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class NestedJsonFactory implements JsonUtils.KeyedValueReader {

    public final String parentKey;

    public NestedJsonFactory(String s) {
        parentKey = s;
    }

    @Override
    public final Object read(JSONObject json, String key) {
        return new ViewChecker(parentKey, key, json.optJSONObject(key));
    }
}
