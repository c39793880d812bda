package app.record;

/** The data source a DbHolder may point at. */
public class DbRecord {
}
