/*
 * Holds a developer JSON payload and an SdkConfig. Payload reads and writes are synchronized on
 * the instance, but the settings getter and setter are not, so only the payload gets that lock's
 * cross-thread visibility.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public class JsonHolder {
    public JSONObject mDeveloperPayload;
    public SdkConfig mSdkConfig;

    public final synchronized JSONObject getPayload() {
        return this.mDeveloperPayload;
    }

    public final SdkConfig getSettings() {
        return this.mSdkConfig;
    }

    public synchronized void setPayload(JSONObject jSONObject) {
        this.mDeveloperPayload = jSONObject;
    }

    public final void setSettings(SdkConfig sdkConfig) {
        this.mSdkConfig = sdkConfig;
    }
}
