/*
 * Matches two values for equality as a Comparison: objects match by reference, strings by equals,
 * and an integer compare result by being zero. getSymbol returns a string built by decodeValues
 * and interned. decodeValues works in stages on one buffer. It obtains two key characters through
 * a reflected method and copies a slice of them. It then passes each position through one of two
 * reflected two-argument methods, chained on the previous result, and finally may rotate the
 * buffer and subtract a shift. Reflected Methods are cached in ReflectionCache.cache by integer
 * key. Every overridden method and decodeValues steps the shared static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ValueMatcher extends Comparison {

    /**
     * opState and opPhase are stepped from each other modulo 128 by the comparison methods, and
     * mixState and mixPhase by decodeValues. Because all four are static, every instance and
     * thread shares them, and none of these updates is synchronized.
     */
    public static int opState;

    public static int opPhase = 1;

    public static int mixState;

    public static int mixPhase = 1;

    /**
     * Two encoded characters; decodeValues passes each one through a reflected single-int method
     * to form the two-character key buffer that it then slices.
     */
    public static final char[] ENCODED_KEY = {'\u8f04', '\u8f4a'};

    public ValueMatcher(ContextHolder left, ContextHolder right, LogSink leftValue) {
        super(left, right, leftValue);
    }

    // Decodes an obfuscated string into result[0]; values holds offset, length, shift and rotation.
    public static void decodeValues(int[] values, Object[] result) {
        // Every Throwable, including checked ones from reflection, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            int mixPhase2 = mixPhase + 101;
            mixState = mixPhase2 % 128;
            if (mixPhase2 % 2 != 0) {
                int i = 18 / 0;
            }
            byte[] bytes = "\0\0".getBytes("ISO-8859-1");
            DecodeState state = new DecodeState();
            // values needs four entries. values[2] is the amount subtracted in the last stage and
            // values[3] is the left-rotation count; each of those stages is skipped when its value
            // is zero or negative.
            int offset = values[0];
            int n = values[1];
            int seed = values[2];
            int rotate = values[3];
            char[] key = ENCODED_KEY;
            char[] keyChars = new char[2];
            for (int keyIdx = 0; keyIdx < 2; keyIdx++) {
                char c = key[keyIdx];
                char decoded;
                try {
                    Object[] args = {(int) c};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(-234119572);
                    // The Method is fetched once per cache key and then cached, so later decodes
                    // reuse it.
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (24707 - TextUtils.indexOf("", "", 0)),
                                android.os.Process.getThreadPriority(0) + 20 >> 6,
                                40 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                        map.put(-234119572, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception; rethrowing the cause lets
                    // the original exception propagate, and a Throwable with no cause is rethrown
                    // itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyChars[keyIdx] = decoded;
            }
            // A negative length fails here with NegativeArraySizeException.
            char[] out = new char[n];
            // offset + n must fit within the two key characters, or arraycopy throws
            // IndexOutOfBoundsException, which reaches the caller through rethrow.
            System.arraycopy(keyChars, offset, out, 0, n);
            if (bytes != null) {
                char[] next = new char[n];
                state.position = 0;
                char prev = '\0';
                while (state.position < n) {
                    int position = state.position;
                    // The flag byte at each position chooses which of two reflected methods
                    // decodes that position; both take the current character and the previously
                    // decoded one.
                    if (bytes[position] == 1) {
                        char decoded;
                        try {
                            Object[] args = {(int) out[position], (int) prev};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(-518211080);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(
                                        (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6,
                                        40 - (android.os.Process.myPid() >> 22));
                                method = owner.getMethod("", int.class, int.class);
                                map.put(-518211080, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        next[position] = decoded;
                    } else {
                        char decoded;
                        try {
                            Object[] args = {(int) out[position], (int) prev};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(1256796282);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.resolveClass(
                                        (char) (24708 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        ViewConfiguration.getTapTimeout() >> 16,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 40);
                                method = owner.getMethod("", int.class, int.class);
                                map.put(1256796282, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        next[position] = decoded;
                    }
                    // prev carries each decoded character into the next position's call, so a
                    // change at one position alters every later one; the first position is paired
                    // with the zero character.
                    prev = next[state.position];
                    try {
                        // state.position is the loop's only cursor; this reflected call receives
                        // the same state object after every position, and the loop condition reads
                        // position again afterwards.
                        Object[] args = {state, state};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(698127355);
                        if (method == null) {
                            char classKey = (char) (24707 - Color.blue(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    TextUtils.getTrimmedLength("") + 40)).getMethod("", Object.class, Object.class);
                            map.put(698127355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The chained results replace out before the rotation and shift stages run.
                out = next;
            }
            if (rotate > 0) {
                int mixPhase3 = mixState + 53;
                mixPhase = mixPhase3 % 128;
                if (mixPhase3 % 2 == 0) {
                    char[] shift_tmp = new char[n];
                    System.arraycopy(out, 0, shift_tmp, 1, n);
                    System.arraycopy(shift_tmp, 1, out, n - rotate, rotate);
                    System.arraycopy(shift_tmp, rotate, out, 1, n >>> rotate);
                } else {
                    char[] shift_tmp2 = new char[n];
                    // Left rotation by rotate, which must not exceed n or arraycopy throws; with n
                    // 5 and rotate 2, "abcde" becomes "cdeab", the first rotate characters moving
                    // to the end.
                    System.arraycopy(out, 0, shift_tmp2, 0, n);
                    System.arraycopy(shift_tmp2, 0, out, n - rotate, rotate);
                    System.arraycopy(shift_tmp2, rotate, out, 0, n - rotate);
                }
            }
            // Each character is lowered by values[2]; for example, 'd' (100) with a shift of 3
            // becomes 'a' (97). The cast to char wraps, so a shift larger than a character's code
            // yields a high code point instead of a negative value.
            if (seed > 0) {
                state.position = 0;
                while (state.position < n) {
                    out[state.position] = (char) (out[state.position] - values[2]);
                    int position2 = state.position + 1;
                    state.position = position2;
                    mixState = (mixPhase + 7) % 128;
                }
            }
            // The method returns void, so callers pass a one-element array and read the decoded
            // string from its first slot.
            result[0] = new String(out);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        // Uses reference identity rather than equals: two distinct objects holding equal values
        // return false here.
        boolean result = false;
        if (left == right) {
            int state = opState;
            int i = state + 9;
            opPhase = i % 128;
            boolean equal = i % 2 != 0 ? true : result;
            state += 99;
            opPhase = state % 128;
            return equal;
        }
        int i = opState + 31;
        opPhase = i % 128;
        if (i % 2 == 0) {
            int i2 = 18 / 0;
        }
        return false;
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        opPhase = (opState + 111) % 128;
        // String.equals decides the match; a null left operand throws NullPointerException, while
        // a null right operand gives false.
        boolean result = left.equals(right);
        opState = (opPhase + 75) % 128;
        return result;
    }

    @Override
    public final boolean matchesCompareResult(int result) {
        int i = opState;
        int i2 = i + 61;
        opPhase = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Only a compare result of zero counts as a match, so this matcher accepts equality and
        // rejects any result that signals ordering.
        if (result == 0) {
            return true;
        }
        i += 43;
        opPhase = i % 128;
        return false;
    }

    @Override
    public final String getSymbol() {
        int i2 = opState + 29;
        opPhase = i2 % 128;
        Object decoded;
        if (i2 % 2 == 0) {
            int[] iArr = {};
            Object[] result = new Object[1];
            decodeValues(iArr, result);
            decoded = result[0];
        } else {
            int[] iArr2 = {};
            Object[] result2 = new Object[1];
            decodeValues(iArr2, result2);
            decoded = result2[0];
        }
        // The decoded symbol is interned, so calls with equal text get back the same pooled String
        // instance.
        String str = ((String) decoded).intern();
        int i3 = opState + 75;
        opPhase = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Casting to the type parameter lets a checked Throwable be thrown without a throws clause.
     * The method never returns; its return type exists so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
