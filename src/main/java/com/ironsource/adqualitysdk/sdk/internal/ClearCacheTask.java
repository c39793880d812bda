/*
 * Task that, when run, clears the cache of the owner's target through CacheCleaner.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ClearCacheTask extends BaseTask {

    public final ReportTask2 owner;

    public ClearCacheTask(ReportTask2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CacheCleaner.clear(this.owner.target.cache);
    }
}
