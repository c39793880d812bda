/*
 * JSON list parser callback that builds one NetworkConfig for each key, from the owner's publisher
 * id, the key and the key's nested object.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class JsonItemFactory implements JsonListParser.JsonParser {
    public final AdConfig owner;

    public JsonItemFactory(final AdConfig owner) {
        this.owner = owner;
    }

    @Override
    public final Object createItem(final JSONObject jsonObject, final String key) {
        // optJSONObject yields null when the key is absent or its value is not an object, so
        // NetworkConfig can receive a null section.
        return new NetworkConfig(AdConfig.publisherIdOf(owner), key, jsonObject.optJSONObject(key));
    }
}
