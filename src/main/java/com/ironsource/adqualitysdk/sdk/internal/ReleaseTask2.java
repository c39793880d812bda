/*
 * A task whose execute calls clearTasks on the TaskScheduler it was constructed with.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ReleaseTask2 extends BaseTask {
    public final TaskScheduler target;

    public ReleaseTask2(TaskScheduler target) {
        this.target = target;
    }

    @Override
    public final void execute() {
        target.clearTasks();
    }
}
