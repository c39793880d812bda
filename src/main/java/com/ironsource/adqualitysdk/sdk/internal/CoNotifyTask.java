/*
 * Deferred task that calls AdQualityCore.dispatchLoad for a stored handler, tag and entry list,
 * with fixed flag values.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class CoNotifyTask extends ListTask {

    public final AdQualityCore handler;

    public final String tag;

    public final List entries;

    public CoNotifyTask(AdQualityCore handler, String tag, List entries) {
        this.handler = handler;
        this.tag = tag;
        this.entries = entries;
    }

    @Override
    public final void run() {
        final AdQualityCore handler = this.handler;
        final List entries = this.entries;
        // The first flag is always set and the second always cleared, whatever state the handler
        // has.
        AdQualityCore.dispatchLoad(handler, this.tag, true, false, entries);
    }
}
