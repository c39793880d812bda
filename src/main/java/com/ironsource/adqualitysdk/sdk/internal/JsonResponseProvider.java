/*
 * Defers an HTTP request: it keeps a JSON body and a URL and passes both to HttpRequester.execute
 * only when getResult is called.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class JsonResponseProvider implements ResultSource {
    public final JSONObject json;
    public final String url;

    public JsonResponseProvider(JSONObject jSONObject, String str) {
        this.json = jSONObject;
        this.url = str;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultSource
    public final HttpResponse getResult() {
        // Nothing is cached, so each call runs execute again with the same pair.
        return (HttpResponse) HttpRequester.execute(new Object[]{this.json, this.url}, -838592146, 838592146, (int) System.currentTimeMillis());
    }
}
