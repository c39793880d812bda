package app.core;

import reporting.ErrorReporter;
import app.helpers.NamedThreadFactory;

import java.util.concurrent.Executors;

public final class AppCore extends ErrorReporter {

    public static volatile AppCore instance;
    public final Object lock;

    // Mode 1 holds a plain lock object and starts the worker pool; any other mode wraps a mode-1 instance.
    public AppCore(int mode) {
        if (mode == 1) {
            lock = new Object();
            Executors.newFixedThreadPool(4, new NamedThreadFactory());
        } else {
            // Here the lock is a mode-1 AppCore, which holds a plain Object, so construction stops
            // after one level.
            lock = new AppCore(1);
        }
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static AppCore getInstance() {
        if (instance == null) {
            synchronized (AppCore.class) {
                if (instance == null) {
                    instance = new AppCore(0);
                }
            }
        }
        return instance;
    }
}
