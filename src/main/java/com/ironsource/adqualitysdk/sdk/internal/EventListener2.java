/*
 * Callback for JSON events; implementations may let reflection exceptions propagate to the caller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

public interface EventListener2 {
    void onEventReceived(JSONObject event) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
