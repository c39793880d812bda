/*
 * Task that registers an IoEvent with a CacheCleaner, wrapping itself in a ControllerTickAdapter,
 * and then asks the cleaner to refresh.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class MapRegisterTask extends BaseTask {
    public final CacheCleaner cleaner;
    public final IoEvent event;

    public MapRegisterTask(CacheCleaner cacheCleaner, IoEvent ioEvent) {
        this.cleaner = cacheCleaner;
        this.event = ioEvent;
    }

    @Override
    public final void run() {
        CacheCleaner.getEntries(this.cleaner).put(this.event, new ControllerTickAdapter(this));
        // Refresh runs after the put, so it already sees the new entry.
        CacheCleaner.refresh(this.cleaner);
    }
}
