/*
 * Splits each tracking event between two trackers: the sync delegate is called on the caller's
 * thread, then a task carrying the same values is queued through ThreadUtils.runOffMainThread for
 * the async delegate. The untyped on* callbacks and handleCall cast their arguments to View and
 * Activity and forward to the matching track method, so both entry styles share one path.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public final class TrackingListener extends AbstractEventTracker {
    /**
     * syncDelegate runs inline and asyncDelegate only inside queued tasks; both receive every
     * event type.
     */
    public final AbstractEventTracker syncDelegate;
    public final AbstractEventTracker asyncDelegate;

    public TrackingListener(AdQualityCore core, AbstractEventTracker syncDelegate, AbstractEventTracker asyncDelegate) {
        this.syncDelegate = syncDelegate;
        this.asyncDelegate = asyncDelegate;
    }

    @Override
    public final void trackImpression(JSONObject request, View view, Activity activity) {
        // The sync call finishes before the task is queued, so if it throws, the async delegate
        // never hears of this event.
        syncDelegate.trackImpression(request, view, activity);
        ThreadUtils.runOffMainThread(new ImpressionTask(asyncDelegate, request, view, activity));
    }

    @Override
    public final void trackClick(JSONObject request, View view, Activity activity) {
        syncDelegate.trackClick(request, view, activity);
        ThreadUtils.runOffMainThread(new ClickTask(asyncDelegate, request, view, activity));
    }

    @Override
    public final void trackVideoStart(JSONObject request, View view, Object target, Activity activity) {
        syncDelegate.trackVideoStart(request, view, target, activity);
        // Video events also carry the untyped target, passed through to both delegates unchanged.
        ThreadUtils.runOffMainThread(new DeferredCallbackTask(asyncDelegate, request, view, target, activity));
    }

    @Override
    public final void trackVideoEnd(JSONObject request, View view, Object target, Activity activity) {
        syncDelegate.trackVideoEnd(request, view, target, activity);
        ThreadUtils.runOffMainThread(new VideoEndTask(asyncDelegate, request, view, target, activity));
    }

    @Override
    public final void trackViewable(JSONObject request, View view, Activity activity) {
        syncDelegate.trackViewable(request, view, activity);
        ThreadUtils.runOffMainThread(new ViewableTask(asyncDelegate, request, view, activity));
    }

    @Override
    public final void trackCompletion(JSONObject request, View view, Activity activity) {
        syncDelegate.trackCompletion(request, view, activity);
        ThreadUtils.runOffMainThread(new CallbackTask(asyncDelegate, request, view, activity));
    }

    @Override
    public final void trackError(JSONObject request, View view, Object target, Activity activity) {
        syncDelegate.trackError(request, view, target, activity);
        // Errors use AsyncEventTask, whose run calls asyncDelegate.handleCall with request, view,
        // target and activity in that order.
        ThreadUtils.runOffMainThread(new AsyncEventTask(asyncDelegate, request, view, target, activity));
    }

    @Override
    public final void trackClose(JSONObject request, View view, Activity activity) {
        syncDelegate.trackClose(request, view, activity);
        ThreadUtils.runOffMainThread(new DelayedCallTask(asyncDelegate, request, view, activity));
    }

    @Override
    public final void onClick(JSONObject request, Object view, Object activity) {
        // A wrongly typed view or activity throws ClassCastException here, before either delegate
        // runs; null passes the cast.
        trackClick(request, (View) view, (Activity) activity);
    }

    @Override
    public final void onCompletion(JSONObject request, Object view, Object activity) {
        trackCompletion(request, (View) view, (Activity) activity);
    }

    @Override
    public final void onViewable(JSONObject request, Object view, Object activity) {
        trackViewable(request, (View) view, (Activity) activity);
    }

    @Override
    public final void onImpression(JSONObject request, Object view, Object activity) {
        trackImpression(request, (View) view, (Activity) activity);
    }

    @Override
    public final void onClose(JSONObject request, Object view, Object activity) {
        trackClose(request, (View) view, (Activity) activity);
    }

    @Override
    public final void handleCall(JSONObject request, Object view, Object target, Object activity) {
        // handleCall is the untyped entry for errors and maps to trackError.
        trackError(request, (View) view, target, (Activity) activity);
    }

    @Override
    public final void onVideoEnd(JSONObject request, Object view, Object target, Object activity) {
        trackVideoEnd(request, (View) view, target, (Activity) activity);
    }

    @Override
    public final void onVideoStart(JSONObject request, Object view, Object target, Object activity) {
        trackVideoStart(request, (View) view, target, (Activity) activity);
    }
}
