/*
 * Task that looks up a ViewScanner in the reporter's callback map by a payload string built from
 * the JSON config. On first sight it creates a scanner and caches it under that key; otherwise it
 * reconfigures the cached one with the new JSON and listener. Either way the scanner is then
 * registered with the tracker.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

public final class ConfigUpdateTask2 extends BaseTask {

    public final EventReporter reporter;

    public final JSONObject json;
    public final ResultListener listener;
    public final AbstractEventTracker tracker;

    public ConfigUpdateTask2(EventReporter reporter, JSONObject json,
                      ResultListener listener, AbstractEventTracker tracker) {
        this.reporter = reporter;
        this.json = json;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        final String payload = EventReporter.buildPayload(json);
        ViewScanner callback = (ViewScanner) EventReporter.getCallbacks(reporter).get(
                payload);
        if (callback == null) {

            callback = new ViewScanner(json, listener);
            EventReporter.getCallbacks(reporter).put(payload, callback);
        } else {
            callback.configure(json, listener);
        }
        // Registration sits outside both branches, so a reused scanner is registered again on
        // every run.
        callback.register(tracker);

    }
}
