/*
 * A task that publishes, through the ActivityHolder singleton, what CacheCleaner.collect returns
 * for the flush runnable's entries. Only after publishing does it schedule a ClearCacheTask off
 * the main thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReportTask2 extends BaseTask {

    public final FlushRunnable target;

    public ReportTask2(FlushRunnable service) {
        target = service;
    }

    @Override
    public final void execute() {
        ActivityHolder.getInstance().publish(CacheCleaner.collect(target.entries));
        HandlerHelper.runOffMainThread(new ClearCacheTask(this));
    }
}
