package config;

/**
 * Parameters of one download of the data JSON: the host activity and its preferences, the file's
 * suffix (the "1" of jSon_Fil_1.json), and whether the progress dialog is shown.
 */
public final class DecodeState {

    /** Address of the data JSON, set before each download from the preference "DataCmtUrl" + suffix. */
    public static String dataUrl;

    public final Object context;
    public final Object prefs;
    public final String suffix;
    public final boolean debug;

    public DecodeState(Object context, Object prefs, String suffix, boolean debug) {
        this.context = context;
        this.prefs = prefs;
        this.suffix = suffix;
        this.debug = debug;
    }
}
