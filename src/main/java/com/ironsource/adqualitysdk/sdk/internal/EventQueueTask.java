package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public final class EventQueueTask extends BaseTask {
    public final ConfigManager queue;
    public final ThrowingAction worker;

    public EventQueueTask(ConfigManager queue, ThrowingAction worker) {
        this.queue = queue;
        this.worker = worker;
    }

    @Override
    public final void execute() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Register the worker with the manager, and run it at once if the manager reports it is paused
        ConfigManager.minTimeout(queue).add(worker);
        if (queue.isPaused()) {
            // The worker is added before this call, so it stays registered even when run throws
            // and the exception leaves execute.
            worker.run();
        }
    }
}
