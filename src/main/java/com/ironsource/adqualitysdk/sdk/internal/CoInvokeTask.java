/*
 * Deferred task that calls AdQualityCore.dispatchLoad on the AdQualityCore reached through a
 * CallbackInvoker's owner field. It passes the stored tag, enabled flag and entry list.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class CoInvokeTask extends ListTask {

    public final CallbackInvoker source;

    public final String tag;

    public final boolean enabled;

    public final List entries;

    public CoInvokeTask(CallbackInvoker source, String tag, boolean enabled, List entries) {
        this.source = source;
        this.tag = tag;
        this.enabled = enabled;
        this.entries = entries;
    }

    @Override
    public final void run() {
        final AdQualityCore adQualityCore = this.source.owner;
        final boolean enabled = this.enabled;
        final List entries = this.entries;
        // Flag order here is false then enabled. CoNotifyTask uses the same call with true then
        // false.
        AdQualityCore.dispatchLoad(adQualityCore, this.tag, false, enabled, entries);
    }
}
