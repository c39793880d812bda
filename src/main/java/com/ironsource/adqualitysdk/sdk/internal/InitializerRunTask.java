/*
 * Runs the runnable held by an AppInitializer when this task executes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class InitializerRunTask extends BaseTask {
    public final AppInitializer task;

    public InitializerRunTask(final AppInitializer task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The runnable is read at run time, not at construction.
        task.runnable.run();
    }
}
