/*
 * Makes threads numbered from 1 in the order they are created.
 */
package app.helpers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the worker threads it makes, e.g. "app_worker_1". */
public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Atomic, so threads created at the same time still get different numbers.
     */
    public final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, "app_worker_" + count.incrementAndGet());
    }
}
