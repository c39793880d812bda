/*
 * Task that empties the EventReporter cache and then calls release on every tracker that was in
 * it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

public final class ClearAllTask extends BaseTask {

    public final EventReporter cache;

    public ClearAllTask(EventReporter cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // The values are copied before clear, so the loop walks a snapshot; the live values view
        // would be empty once the map is cleared.
        ArrayList<WebViewTracker> list = new ArrayList<>(EventReporter.getCache(cache).values());
        EventReporter.getCache(cache).clear();
        for (WebViewTracker clickTracker : list) {
            clickTracker.release();
        }
    }
}
