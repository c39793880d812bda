/*
 * A task that empties the host's list by setting its items to a new empty ArrayList.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

public final class ListClearer extends BaseTask {

    public final ListTask host;

    public ListClearer(ListTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.list.setItems(new ArrayList<>());
    }
}
