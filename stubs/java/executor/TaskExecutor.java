// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: the client's worker.
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {

    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        worker.execute(task);
    }
}
