// Stand-in for Play Core's in-app update (inlined by R8 under made-up names): a call to the update service.
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.UpdateException;

public final class UpdateTask implements Runnable {

    public final Object owner;
    public final TaskCompletionSource first;
    public final TaskCompletionSource second;
    public final Object argument;
    public final int kind;

    public UpdateTask(Object owner, TaskCompletionSource first, TaskCompletionSource second, Object argument, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.argument = argument;
        this.kind = kind;
    }

    /**
     * Kind 2 runs the wrapped call on the service's thread; kind 1 asks the service to install the
     * downloaded update, which only the Play Store can do: the task fails with code -9 here.
     */
    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) argument).run();
        } else {
            second.trySetException(new UpdateException(-9));
        }
    }
}
