/*
 * A lazily created singleton that passes work on IoEvent items and on its registry to runnables
 * that HandlerHelper runs off the main thread. The static accessors let those runnables reach the
 * registry, frame callback and frame listener. dispatchFrames starts a DispatchRunnable only when
 * no run is scheduled and the registry is non-empty. It sets scheduled first, so repeat calls are
 * ignored until something clears the flag.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;

public final class CacheCleaner {

    public static CacheCleaner instance;
    /**
     * Raw map shared with the helper runnables through getRegistry.
     */
    public final HashMap registry = new HashMap<>();
    /**
     * Bound to the main looper when the singleton is first created.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Choreographer.FrameCallback frameCallback;
    public FrameListener frameListener;
    /**
     * Set by dispatchFrames. While it is true, further dispatchFrames calls return at once.
     */
    public boolean scheduled;

    private CacheCleaner() {
    }

    public static void setFrameCallback(CacheCleaner cleaner, FrameTicker callback) {
        cleaner.frameCallback = callback;
    }

    public static Choreographer.FrameCallback getFrameCallback(CacheCleaner cleaner) {
        return cleaner.frameCallback;
    }

    public static HashMap getRegistry(CacheCleaner cleaner) {
        return cleaner.registry;
    }

    public static FrameListener getFrameListener(CacheCleaner cleaner) {
        return cleaner.frameListener;
    }

    public static void requestDispatch(CacheCleaner cleaner) {
        cleaner.dispatchFrames();
    }

    /**
     * Synchronized, so only one instance is made even when first calls race.
     */
    public static synchronized CacheCleaner getInstance() {
        if (instance == null) {
            instance = new CacheCleaner();
        }
        return instance;
    }

    public final boolean isScheduled() {
        return scheduled;
    }

    public final void setFrameListener(FrameListener frameListener) {
        this.frameListener = frameListener;
    }

    public final void submit(IoEvent uuid) {
        TaskRunnable taskRunnable = new TaskRunnable(this, uuid);
        HandlerHelper.runOffMainThread(taskRunnable);

    }

    public final synchronized void flush() {
    HandlerHelper.runOffMainThread(new FlushRunnable(this));
    }

    public final void dispatchFrames() {
        if (this.scheduled) {
        return;
        }
        HashMap map = registry;
        // Emptiness is checked on a copy of the registry. An empty registry leaves scheduled
        // false, so a later call can try again.
        HashMap registryCopy = new HashMap<>(map);
        if (registryCopy.isEmpty()) {


            return;
        }
        // Set before posting, so a second call made before the runnable runs does nothing.
        this.scheduled = true;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this);
        HandlerHelper.runOffMainThread(dispatchRunnable);
    }

    public final void enqueue(IoEvent uuid) {
    ListenerRemover listenerRemover = new ListenerRemover(this, uuid);
    HandlerHelper.runOffMainThread(listenerRemover);
    }
}
