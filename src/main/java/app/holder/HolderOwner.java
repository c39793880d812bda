package app.holder;

/** The owner that a DbHolder is built for. */
public class HolderOwner {
}
