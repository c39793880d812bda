/*
 * Immutable record linking a data class and a resource class to a ResourceDecoder, held in the
 * field named encoder.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class DataEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder encoder;

    public DataEntry(
            Class dataClass,
            Class resourceClass,
            ResourceDecoder encoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
