/*
 * Runs one step of a per-frame loop for a CacheCleaner. While the scheduler's dispatch check
 * returns true, it posts each runnable from the scheduler's pending map to the scheduler's
 * handler, then registers a frame callback with the Choreographer so the step runs again on the
 * next frame. When the check returns false, it clears the stored frame callback and does not
 * repost, so the loop stops. The FrameCallbackAdapter wrapping this task is stored on the
 * scheduler and reused across frames.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.view.Choreographer;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

public final class FrameDispatchTask extends BaseTask {
    public final CacheCleaner frameScheduler;

    public FrameDispatchTask(final CacheCleaner frameScheduler) {
        this.frameScheduler = frameScheduler;
    }

    @Override
    public final void run() {
        try {
            CacheCleaner frameScheduler = this.frameScheduler;
            // The Boolean returned by this dispatch call decides whether the loop goes on; the
            // last argument is the current time truncated to an int.
            if ((Boolean) CacheCleaner.dispatch(new Object[]{frameScheduler}, 1563669404, -1563669404, (int) System.currentTimeMillis())) {
                int step = CacheCleaner.step + 75;
                CacheCleaner.cursor = step % 128;
                if (step % 2 == 0) {
                    HashMap pending = (HashMap) CacheCleaner.dispatch(new Object[]{frameScheduler}, -762499385, 762499387,
                            (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, frameScheduler));
                    throw null;
                }
                // Fetches the scheduler's map from pending items to runnables, passing the
                // scheduler's identity hash as the extra argument.
                AbstractMap pendingActions = (HashMap) CacheCleaner.dispatch(new Object[]{frameScheduler}, -762499385, 762499387,
                        (Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, frameScheduler));
                int next = CacheCleaner.cursor + 95;
                CacheCleaner.step = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                // Values are posted, not run here, so they execute later on the handler's thread,
                // in the HashMap's key order, which is unspecified; the map itself is left
                // unchanged.
                for (PendingItem key : (Set<PendingItem>) pendingActions.keySet()) {
                    int loopStep = CacheCleaner.cursor + 47;
                    CacheCleaner.step = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        Handler handler = frameScheduler.handler;
                        throw null;
                    }
                    frameScheduler.handler.post((Runnable) pendingActions.get(key));
                }

                // The adapter is created lazily so that every frame reuses one callback object
                // instead of allocating a new one.
                if (CacheCleaner.getFrameCallback(frameScheduler) == null) {
                    CacheCleaner.setFrameCallback(frameScheduler, new FrameCallbackAdapter(this));
                }

                // Reposting on each pass keeps the task running once per display frame until the
                // check at the top fails.
                Choreographer.getInstance().postFrameCallback(CacheCleaner.getFrameCallback(frameScheduler));
                return;
            }
            // Because the callback is cleared, the next run that passes the check creates a fresh
            // adapter.
            CacheCleaner.setFrameCallback(frameScheduler, null);
        } catch (Throwable t) {
            // Checked exceptions from the reflective calls are rethrown unchanged instead of being
            // wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so any Throwable leaves undeclared; the RuntimeException return
     * type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
