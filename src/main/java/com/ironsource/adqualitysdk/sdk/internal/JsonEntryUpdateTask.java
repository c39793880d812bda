package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

/**
 * A task of the updating Json
 */

public final class JsonEntryUpdateTask extends BaseTask  {

    public final EventReporter cache;
    public final ReportSpec callback;
    public final JSONObject json;

    /**
     * Create a new instance of {@link JsonEntryUpdateTask}
     *
     * @param jsonCache The reporter holding the trackers by key
     * @param jsonData A {@link JSONObject} instance that is placed into the cache
     * @param responseCallback The object passed to the tracker after the update
     */
    public JsonEntryUpdateTask(EventReporter jsonCache, JSONObject jsonData, ReportSpec responseCallback) {
        cache = jsonCache;
        json = jsonData;
        callback = responseCallback;
    }

    @Override
    public final void run() {
        JSONObject json = this.json;
        String key = EventReporter.onPageError(json);
        EventReporter cache = this.cache;
        WebViewTracker clientTracker = (WebViewTracker) EventReporter.getTime(cache).get(key);
        if (clientTracker == null) {
            clientTracker = new WebViewTracker(json);
            EventReporter.getTime(cache).put(key, clientTracker);
        } else {
            clientTracker.onPageStarted(json);
        }
        clientTracker.onPageLoadEnd(callback);
    }

}
