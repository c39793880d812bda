/*
 * When it executes, this task passes the holder's host target to ViewCleaner.clean. The target is
 * read at run time, not at construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class TaskRunnerAdapter extends BaseTask {
    public final ActivityLifecycleAdapter holder;

    public TaskRunnerAdapter(ActivityLifecycleAdapter activityLifecycleAdapter) {
        this.holder = activityLifecycleAdapter;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void execute() {
        ViewCleaner.clean(this.holder.host.target);
    }
}
