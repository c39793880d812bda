/*
 * Null-safe equality, where two nulls count as equal, plus an array-based hash over any number of
 * values.
 */
package app.util;

import java.util.Arrays;

public abstract class ObjectUtils {

    public static boolean areEqual(Object objA, Object objB) {
        return objA == objB || (objA != null && objA.equals(objB));
    }

    public static int hash(Object... keys) {
        return Arrays.hashCode(keys);
    }
}
