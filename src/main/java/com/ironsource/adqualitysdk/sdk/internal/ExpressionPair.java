/*
 * Defines an abstract expression node made of two child nodes, a left and a right, plus a
 * ScopedKey handed to the superclass. equals and hashCode work only on the two children, so two
 * pairs of the same concrete class with equal children are equal and hash alike. toString joins
 * the left text, a decoded separator, the right text and a decoded suffix, which it gets from
 * decode. decode turns an encoded string into text by calling two methods looked up by reflection
 * and kept in ReflectionCache.cache. The static counters stateA and stateB are shared by every
 * instance and rewritten by most methods, always modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.core.nativeexpress.StringCombiner;

import java.lang.reflect.Method;
import java.util.Map;

public abstract class ExpressionPair extends ExpressionNode {
    /**
     * The children are stored as given, with no null check; equals and hashCode treat a null child
     * as a valid value.
     */
    public final ExpressionNode left;
    public final ExpressionNode right;
    /**
     * Both counters stay in 0..127 because every write takes a value modulo 128; they hold no
     * per-instance data.
     */
    public static int stateA;
    public static int stateB = 1;

    public ExpressionPair(ExpressionNode left, ExpressionNode right, ScopedKey key) {
        super(key);
        this.left = left;
        this.right = right;
    }

    // Decodes an obfuscated string; the per-character steps run in a class resolved through ReflectionCache.
    public static void decode(int key, String encoded, Object[] out) {
        try {
            char[] chars = encoded.toCharArray();
            DecodeState state = new DecodeState();
            state.key = key;
            // Holds one long per input character between the two passes; the second pass narrows
            // each to a char.
            long[] mixed = new long[chars.length];
            state.index = 0;
            // Nothing in this loop body changes state.index directly; it moves on only through the
            // "g" method invoked at the end of each pass, so the loop depends on that call to
            // finish.
            while(state.index < chars.length) {
                int index = state.index;
                Map cache = ReflectionCache.cache;
                // The Method is looked up once and cached under this fixed key, so later
                // characters and later calls reuse it instead of loading the class again.
                Object transform = cache.get(-285149979);
                if(transform == null) {
                    char first = (char)(24707 - Drawable.resolveOpacity(0, 0));
                    int second = ViewConfiguration.getEdgeSlop() >> 16;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    transform = ((Class)ReflectionCache.loadClass(first, second, 41 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                            .getMethod("i", int.class, Object.class, Object.class);
                    cache.put(-285149979, transform);
                }
                // The static "i" method gets the character code and the shared DecodeState, and
                // its long result is XORed with a fixed mask before it is stored.
                long value = (Long)((Method)transform).invoke(null, (int)chars[index], state, state);
                mixed[index] = value ^ 0xbe1354ea2e6d8fe1L;
                Object advance = cache.get(-813886210);
                if(advance == null) {
                    char first = (char)(24707 - Color.red(0));
                    int second = TextUtils.indexOf("", '0', 0, 0) + 1;
                    float minVolume = AudioTrack.getMinVolume();
                    advance = ((Class)ReflectionCache.loadClass(first, second, 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("g", Object.class, Object.class);
                    cache.put(-813886210, advance);
                }
                ((Method)advance).invoke(null, state, state);
            }

            char[] decoded = new char[chars.length];
            state.index = 0;
            while(state.index < chars.length) {
                int index = state.index;
                // The cast keeps only the low 16 bits of each stored long, which become the output
                // character.
                decoded[index] = (char)(int)mixed[index];
                Map cache = ReflectionCache.cache;
                Object advance = cache.get(-813886210);
                if(advance == null) {
                    advance = ((Class)ReflectionCache.loadClass((char)(24707 - TextUtils.indexOf("", "")), Color.green(0),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                            .getMethod("g", Object.class, Object.class);
                    cache.put(-813886210, advance);
                }
                ((Method)advance).invoke(null, state, state);
            }

            // Callers pass a one-element array and read the text back from slot 0.
            out[0] = new String(decoded);
        }
        catch(Throwable failure) {
            // Reflective invoke wraps failures in an exception whose cause is the real error, so
            // the cause is rethrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            throw sneakyThrow(cause != null ? cause : failure);
        }
    }

    @Override public boolean equals(Object other) {
        boolean result;
        if(this == other) {
            result = true;
        }
        else if(other == null) {
            result = false;
        }
        else {
            stateA = (stateB + 9) % 128;
            // An exact class match is required, so two different subclasses never compare equal
            // even when their children match.
            if(this.getClass() != other.getClass()) {
                return false;
            }
            // The cast is sound because the class check above passed.
            ExpressionNode otherLeft = ((ExpressionPair)other).left;
            if(this.left != null) {
                int next = stateA + 1;
                stateB = next % 128;
                if(next % 2 == 0) {
                    this.left.equals(otherLeft);
                    throw null;
                }
                else {
                    if(!this.left.equals(otherLeft)) {
                        return false;
                    }
                }
            }
            else if(otherLeft != null) {
                return false;
            }

            // Once left has matched, the right children decide the result, again with null equal
            // only to null.
            ExpressionNode otherRight = ((ExpressionPair)other).right;
            if(this.right != null) {
                return this.right.equals(otherRight);
            }

            if(otherRight != null) {
                return false;
            }

            stateA = (stateB + 113) % 128;
            result = true;
        }

        return result;
    }

    @Override public int hashCode() {
        int leftHash;
        int next = stateA + 19;
        stateB = next % 128;
        if(next % 2 == 0) {
            throw null;
        }
        else {
            int rightHash = 0;
            if(this.left != null) {
                leftHash = this.left.hashCode();
            }
            else {
                leftHash = 0;
            }

            // Combines as 31 * leftHash + rightHash, with a null child counting as 0; for example,
            // child hashes 2 and 5 give 67. Because only the children are used, the hash agrees
            // with equals.
            int scaled = leftHash * 31;
            if(this.right != null) {
                stateB = (stateA + 43) % 128;
                rightHash = this.right.hashCode();
            }

            int hash = scaled + rightHash;
            stateA = (stateB + 43) % 128;
            return hash;
        }
    }

    public final ExpressionNode getLeft() {
        int seed = stateB;
        int next = seed + 123;
        stateA = next % 128;
        if(next % 2 != 0) {
            int divideByZero = 19 / 0;
        }

        seed += 81;
        stateA = seed % 128;
        return this.left;
    }

    public final ExpressionNode getRight() {
        stateB = ((stateA = (stateB + 3) % 128) + 21) % 128;
        return this.right;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getLeft().toString());
        Object[] separator = new Object[1];
        // The key passed to decode is a constant plus a value from a platform call; the separator
        // is interned before it is appended.
        ExpressionPair.decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 63389, "\u8fba", separator);
        builder.append(((String)separator[0]).intern());
        builder.append(this.getRight().toString());
        Object[] suffix = new Object[1];
        ExpressionPair.decode(View.combineMeasuredStates(0, 0) + 42611, "\u8fbc", suffix);
        // The builder, which already holds the left, separator and right text, is joined with the
        // decoded suffix by StringCombiner.combine.
        String text = StringCombiner.combine(builder, ((String)suffix[0]));
        int next = stateB + 3;
        stateA = next % 128;
        if(next % 2 == 0) {
            return text;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, passes through
        // without a throws clause; the RuntimeException return type lets callers write throw.
        throw (T)thrown;
    }
}
