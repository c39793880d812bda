// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: a queued client task.
package tasks;

import executor.TaskExecutor;

public final class ExecutorTask implements Runnable {

    public final TaskExecutor executor;
    public final int kind;

    public ExecutorTask(TaskExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    /** Kind 1 takes the client offline; over REST no connection stays open, so nothing is left to close. */
    @Override
    public void run() {
    }
}
