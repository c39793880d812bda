/*
 * Fixed-capacity LIFO pool: elements[0..count) hold pooled objects, acquire takes the newest, and
 * release appends after an identity duplicate check.
 */
package app.util;

import androidx.core.util.Pools;

/** A simple non-thread safe pool that uses an array for storage. */
public class SimplePool implements Pools.Pool {

    public final Object[] elements;

    /**
     * Number of filled slots; every slot at index count or above is null.
     */
    public int count;

    public SimplePool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        elements = new Object[maxSize];
    }

    /**
     * Default capacity of 256; no size check is needed because the value is fixed.
     */
    public SimplePool() {
        this.elements = new Object[256];
    }


    @Override
    public Object acquire() {
        if (count > 0) {
            final int lastPooledIndex = count - 1;
            final Object instance = elements[lastPooledIndex];
            // Clears the slot so the pool no longer references the object it hands out.
            elements[lastPooledIndex] = null;
            count--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(Object instance) {
        // Identity comparison over all pooled items, so release costs O(count), and an equal but
        // distinct object is accepted.
        for (int i = 0; i < count; i++) {
            if (elements[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (count < elements.length) {
            elements[count] = instance;
            count++;
            return true;
        }
        return false;
    }

    /**
     * Unlike release, this skips the duplicate check and drops the object without notice when the
     * pool is full.
     */
    public void push(Object instance) {
        if (count < elements.length) {
            elements[count] = instance;
            count++;
        }
    }
}
