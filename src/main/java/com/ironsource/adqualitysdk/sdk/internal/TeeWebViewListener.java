/*
 * Tees web-view ad events to two EventTracker4 listeners. Each on* method calls primary directly
 * on the calling thread, then queues a task for secondary through HandlerHelper.runOffMainThread.
 * The notify* overloads take untyped arguments, cast them to WebView and Activity, and route them
 * through the matching on* method, so they tee the same way. Secondary is therefore only queued
 * after primary's call has returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class TeeWebViewListener extends EventTracker4 {
    /**
     * Receives every event synchronously, before the secondary task is queued.
     */
    public final EventTracker4 primary;
    /**
     * Receives each event only through a queued task object that captures the event's arguments.
     */
    public final EventTracker4 secondary;

    /**
     * The AdQualityCore argument is not stored.
     */
    public TeeWebViewListener(AdQualityCore adQualityCore, EventTracker4 eventTracker4, EventTracker4 eventTracker42) {
        this.primary = eventTracker4;
        this.secondary = eventTracker42;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onLoaded(JSONObject json, WebView view, Activity context) {
        // If this call throws, the secondary task is never queued.
        this.primary.onLoaded(json, view, context);
        EventTracker4 eventTracker4 = this.secondary;
        HandlerHelper.runOffMainThread(new LoadedTask(eventTracker4, json, view, context));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onClosed(JSONObject json, WebView view, Activity context) {
        this.primary.onClosed(json, view, context);
        EventTracker4 eventTracker4 = this.secondary;
        HandlerHelper.runOffMainThread(new ClosedTask(eventTracker4, json, view, context));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onEventWithValue(JSONObject json, WebView webView, Object obj, Activity activity) {
        this.primary.onEventWithValue(json, webView, obj, activity);
        EventTracker4 eventTracker4 = this.secondary;
        // DeferredCallbackTask later calls secondary.notifyEventWithValue with json, webView, obj
        // and activity in that order.
        HandlerHelper.runOffMainThread(new DeferredCallbackTask(eventTracker4, json, webView, obj, activity));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onValueChanged(JSONObject json, WebView webView, Object obj, Activity activity) {
        this.primary.onValueChanged(json, webView, obj, activity);
        EventTracker4 eventTracker4 = this.secondary;
        HandlerHelper.runOffMainThread(new BridgeCallTask(eventTracker4, json, webView, obj, activity));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onClicked(JSONObject json, WebView view, Activity context) {
        this.primary.onClicked(json, view, context);
        EventTracker4 eventTracker4 = this.secondary;
        HandlerHelper.runOffMainThread(new ClickedTask(eventTracker4, json, view, context));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onFailed(JSONObject json, WebView view, Activity context) {
        this.primary.onFailed(json, view, context);
        EventTracker4 eventTracker4 = this.secondary;
        // Each event has its own task class; here onFailed pairs with CallbackTask, and onPaused
        // below pairs with DelayedCallTask.
        HandlerHelper.runOffMainThread(new CallbackTask(eventTracker4, json, view, context));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onEventWithPayload(JSONObject json, WebView webView, Object obj, Activity activity) {
        this.primary.onEventWithPayload(json, webView, obj, activity);
        EventTracker4 eventTracker4 = this.secondary;
        HandlerHelper.runOffMainThread(new AsyncEventTask(eventTracker4, json, webView, obj, activity));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void onPaused(JSONObject json, WebView view, Activity context) {
        this.primary.onPaused(json, view, context);
        EventTracker4 eventTracker4 = this.secondary;
        HandlerHelper.runOffMainThread(new DelayedCallTask(eventTracker4, json, view, context));
    }

    /**
     * A non-WebView obj or a non-Activity obj2 makes the cast throw ClassCastException, while null
     * passes through the cast.
     */
    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyClosed(JSONObject jSONObject, Object obj, Object obj2) {
        onClosed(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyFailed(JSONObject jSONObject, Object obj, Object obj2) {
        onFailed(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyClicked(JSONObject jSONObject, Object obj, Object obj2) {
        onClicked(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyLoaded(JSONObject jSONObject, Object obj, Object obj2) {
        onLoaded(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyPaused(JSONObject jSONObject, Object obj, Object obj2) {
        onPaused(jSONObject, (WebView) obj, (Activity) obj2);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyEventWithPayload(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        // The payload object is passed on uncast; only the view and the activity are narrowed.
        onEventWithPayload(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyValueChanged(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onValueChanged(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventTracker4
    public final void notifyEventWithValue(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        onEventWithValue(jSONObject, (WebView) obj, obj2, (Activity) obj3);
    }
}
