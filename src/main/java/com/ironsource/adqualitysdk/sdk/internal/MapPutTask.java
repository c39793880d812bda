/*
 * Task that puts one key and ConnectionStore.Entry into a ConnectionStore's entries map while
 * holding that store's monitor, and also advances ConnectionStore's static stateIndex and
 * stateCounter.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Map;

public final class MapPutTask extends BaseTask {

    public final ConnectionStore store;
    public final String key;
    public final ConnectionStore.Entry value;

    public MapPutTask(ConnectionStore store, String key, ConnectionStore.Entry value) {
        this.store = store;
        this.key = key;

        this.value = value;
    }

    @Override
    public final void run() {

        // Synchronizing on the store serializes this put with any other code that locks the same
        // ConnectionStore.
        synchronized (store) {
            ConnectionStore current = store;
            int counter = ConnectionStore.stateCounter + 65;
            int index = counter % 128;
            ConnectionStore.stateIndex = index;
            Map entries;
            if (counter % 2 == 0) {
                entries = current.entries;
                int trap = 71 / 0;
            } else {
                entries = current.entries;
            }
            // index holds (stateCounter + 65) % 128 here, so stateCounter becomes that plus 5, mod
            // 128, e.g. 60 gives 125, then 130 % 128 = 2.
            index += 5;
            ConnectionStore.stateCounter = index % 128;
            if (index % 2 != 0) {
                throw null;
            }
            entries.put(key,
                    value);

        }

    }
}
