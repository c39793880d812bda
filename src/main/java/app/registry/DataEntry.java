package app.registry;

import w1.j_2;

/**
 * Holds a data class and resource class with their encoder; all fields are final.
 */
public final class DataEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final j_2 encoder;

    public DataEntry(
            Class dataClass,
            Class resourceClass,
            j_2 encoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
