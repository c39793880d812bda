/*
 * Holds a map of CacheEntry objects and reports through allFinished whether every entry has
 * reached READY, DONE or FAILED. Besides the map, allFinished reads and writes the static flow
 * counters on CacheEntry.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class StateTracker {
    public final Callback listener;
    /**
     * Values must be CacheEntry instances, because allFinished casts each one.
     */
    public HashMap items;

    public StateTracker(Callback listener) {
        this.listener = listener;
        items = new HashMap<>();
        new Handler(Looper.getMainLooper());
    }

    public final synchronized boolean allFinished() {
        // Iterates over a copy of the values, so changes made to items while the loop runs do not
        // affect it; an empty map yields true.
        for (Iterator iterator = new ArrayList<>(items.values()).iterator(); iterator.hasNext();) {
            CacheEntry cacheEntry = (CacheEntry) iterator.next();
            CacheEntry.ConnectorEventType state = cacheEntry.state;
            // The first entry in any state other than READY, DONE or FAILED ends the scan with
            // false.
            if (state != CacheEntry.ConnectorEventType.READY && state != CacheEntry.ConnectorEventType.DONE) {
                CacheEntry.flowOut = (CacheEntry.flowIn + 37) % 128;
                if (state != CacheEntry.ConnectorEventType.FAILED) {
                    int flow = CacheEntry.flowOut + 113;
                    CacheEntry.flowIn = flow % 128;
                    if (flow % 2 != 0) {
                        throw null;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    public interface Callback {
    }
}
