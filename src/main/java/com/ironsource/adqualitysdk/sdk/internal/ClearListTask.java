/*
 * A task that empties the TaskScheduler's tasks list in place when it executes, after it steps
 * TaskScheduler's static cursors.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.ArrayList;

public final class ClearListTask extends BaseTask {
    public final TaskScheduler holder;

    public ClearListTask(TaskScheduler taskScheduler) {
        this.holder = taskScheduler;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void execute() {
        // Both cursors stay in 0..127. For example, cursorA 1 gives cursorB 122, and then i2 197
        // sets cursorA to 69.
        int i = TaskScheduler.cursorB = (TaskScheduler.cursorA + 121) % 128;
        ArrayList tasks = this.holder.tasks;
        int i2 = i + 75;
        TaskScheduler.cursorA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        tasks.clear();
    }
}
