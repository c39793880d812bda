package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import r2.l_2;

import y1.k_2;
import y1.y_2;

/** Caches results keyed by their data, resource and transcode classes. */
public final class ResultCache {

    public static final y_2 EMPTY_RESULT =
            new y_2(Object.class, Object.class, Object.class,
                    Collections.singletonList(
                            new k_2(Object.class, Object.class, Object.class,
                                    Collections.emptyList(), new k2.c_2(0), null)), null);

    public final r.b_2 cache = new r.b_2();
    public final AtomicReference pending = new AtomicReference();

    /**
     * Keyed by the three classes together.
     */
    public void put(
            Class dataClass,
            Class resourceClass,
            Class transcodeClass,
            y_2 result) {
        // The map is guarded by its own monitor.
        synchronized (cache) {
            cache.put(
                    new l_2(dataClass, resourceClass, transcodeClass),
                    result != null ? result : EMPTY_RESULT);
        }
    }
}
