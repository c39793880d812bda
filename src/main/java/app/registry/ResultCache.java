/*
 * Records LoadPath results in an ArrayMap keyed by a MultiClassKey of three classes, guarding each
 * write with the map's own monitor.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

/** Caches results keyed by their data, resource and transcode classes. */
public final class ResultCache {

    /**
     * Stored in place of a null result so the map holds no null values; it is a LoadPath over
     * Object with one DecodePath that has no decoders and a unit transcoder.
     */
    public static final LoadPath EMPTY_RESULT =
            new LoadPath(Object.class, Object.class, Object.class,
                    Collections.singletonList(
                            new DecodePath(Object.class, Object.class, Object.class,
                                    Collections.emptyList(), UnitTranscoder.get(), null)), null);

    public final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    public final AtomicReference pending = new AtomicReference();

    public void put(
            Class dataClass,
            Class resourceClass,
            Class transcodeClass,
            LoadPath result) {
        synchronized (cache) {
            // A repeat call with the same three classes replaces the earlier entry.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result != null ? result : EMPTY_RESULT);
        }
    }
}
