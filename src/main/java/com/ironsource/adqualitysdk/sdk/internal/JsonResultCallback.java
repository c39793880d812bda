/*
 * Callback interface that restates each EventDispatcher2 event with a JSONObject as its first
 * parameter. It covers start, complete, error, cancel and retry. The WithData variants of start,
 * complete and error take one more Object than the plain form.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public interface JsonResultCallback extends EventDispatcher2 {
    @Override
    void onCancel(JSONObject jSONObject, Object obj, Object obj2);

    @Override
    void onComplete(JSONObject jSONObject, Object obj, Object obj2);

    @Override
    void onCompleteWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3);

    @Override
    void onError(JSONObject jSONObject, Object obj, Object obj2);

    @Override
    void onErrorWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3);

    @Override
    void onRetry(JSONObject jSONObject, Object obj, Object obj2);

    @Override
    void onStart(JSONObject jSONObject, Object obj, Object obj2);

    @Override
    void onStartWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3);
}
