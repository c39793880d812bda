/*
 * Task that clears the owning InitTask's AdQualityManager, but only when
 * AdQualityManager.isPresent reports it there.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class ClearIfPresentTask extends BaseTask {
    /**
     * The owner's manager field is read when execute runs, not when the task is built.
     */
    public final InitTask owner;

    public ClearIfPresentTask(InitTask initTask) {
        this.owner = initTask;
    }

    @Override
    public final void execute() {
        InitTask initTask = this.owner;
        if (AdQualityManager.isPresent(initTask.manager)) {
            AdQualityManager.clear(initTask.manager);
        }
    }
}
