/*
 * Adapts a plain Runnable to BaseTask and runs it synchronously on whichever thread calls execute.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class RunnableTask extends BaseTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.BaseTask
    public final void execute() {
        this.runnable.run();
    }
}
