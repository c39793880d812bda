package app.util;

import android.graphics.Rect;

public final class Pair2 {
    public final Object first;
    public final Object second;

    /** Constructor for a Pair. */
    public Pair2(Rect first, Rect second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two pairs for equality element by element.
     *
     * @param o the {@link Pair2} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered equal
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) o;
        return java.util.Objects.equals(p.first, first) && java.util.Objects.equals(p.second, second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects.
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // A null element counts as 0. XOR is symmetric, so (a, b) and (b, a) share a hash, and two
        // equal elements hash to 0.
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
