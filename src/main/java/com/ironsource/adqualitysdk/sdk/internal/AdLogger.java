/*
 * Logs messages with a prefix that is decrypted at run time. logInfo and logError each hold a
 * two-int encrypted block, work out a length of 4, call decrypt, and put the resulting string in
 * front of the caller's message before passing it to Logger or ErrorLogger. decrypt runs a
 * 16-round Feistel network over each pair of ints. Its round keys come from keySchedule after each
 * entry passes through a method "t", which is looked up by reflection and cached in
 * HiddenClassLoader.methodCache. flowState and flowSeed are shared counters kept modulo 128 and
 * stepped on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Logging helpers that put a decrypted prefix in front of the message before passing it on.
 */
public final class AdLogger {
    /**
     * Holds 18 round keys: entries 0 to 15 are XORed in one per round, and entries 16 and 17 are
     * used after the last round. The static initializer sets it through initKey before decrypt can
     * run.
     */
    public static int[] keySchedule;
    public static int flowState;
    public static int flowSeed;

    static {
        // With flowState still at its default of 0, flowSeed ends as (0 + 101) % 128 = 101 after
        // this block.
        flowSeed = 1;
        initKey();
        TextUtils.indexOf("", '0', 0, 0);
        flowSeed = (flowState + 101) % 128;
    }

    /**
     * Decrypts the given blocks with a 16-round Feistel cipher keyed by {@link #keySchedule}
     * and stores the first {@code length} characters as a String in {@code out[0]}.
     */
    public static void decrypt(int[] data, Object[] out, int length) {
        // Any Throwable raised in here is rethrown through sneakyThrow, so reflective failures
        // reach the caller without being declared.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int produces two 16-bit chars, so two input ints give room for 4 chars.
            char[] chars = new char[data.length * 2];
            int[] keys = AdLogger.keySchedule;
            Throwable error;
            outer: {
                // First pass: each key goes through the cached "t" method. Only the length of the
                // result is used later, as keyCount.
                if (keys != null) {
                    int count = keys.length;
                    int[] decoded = new int[count];
                    for (int index = 0; index < count; index++) {
                        int value = keys[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Map cache = HiddenClassLoader.methodCache;
                            // The Map is keyed by an autoboxed int. The first call loads the class
                            // and resolves the method, and later calls reuse the cached entry.
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) HiddenClassLoader.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                        Gravity.getAbsoluteGravity(0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                        .getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            // Method.invoke wraps exceptions from the target in an
                            // InvocationTargetException. The handler below keeps it so its cause
                            // can be rethrown.
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break outer;
                        }
                        decoded[index] = result;
                    }
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = AdLogger.keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    // Second pass over the same schedule. These decoded values are the ones copied
                    // into roundKeys.
                    int[] decoded = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int value = source[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Map cache = HiddenClassLoader.methodCache;
                            Object method = cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) HiddenClassLoader.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                        .getMethod("t", int.class);
                                cache.put(-233583334, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break outer;
                        }
                        decoded[index] = result;
                    }
                    source = decoded;
                }
                // Copies keyCount entries. The decrypt rounds below read indices 0 to 17, so the
                // schedule must have at least 18 entries.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks: while (true) {
                    int position = state.position;
                    if (position < data.length) {
                        int first = data[position];
                        // Splits each int into its high and low 16 bits. Because char is unsigned,
                        // (high << 16) + low rebuilds the original int exactly.
                        char high1 = block[0] = (char) (first >> 16);
                        char low1 = block[1] = (char) first;
                        int second = data[position + 1];
                        char high2 = block[2] = (char) (second >> 16);
                        char low2 = block[3] = (char) second;
                        state.left = (high1 << 16) + low1;
                        state.right = (high2 << 16) + low2;
                        // The keys are reversed before the rounds and reversed again after them.
                        // This lets decryption use the schedule in reverse order while roundKeys
                        // is left as it was for the next block.
                        CipherState.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs the current left half with that round's key, mixes
                            // it with roundFunction, and passes the result to the reflective "q"
                            // method along with the state.
                            int mixed = CipherState.roundFunction(state.left ^= roundKeys[round]);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = HiddenClassLoader.methodCache;
                                Object method = cache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) HiddenClassLoader.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707),
                                            ViewConfiguration.getPressedStateDuration() >> 16,
                                            40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1385264787, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            // Feistel swap: the old right half becomes the left, and the value
                            // returned by "q" becomes the new right.
                            state.left = state.right;
                            state.right = result;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After 16 rounds the halves are swapped back, and keys 16 and 17 are
                        // XORed into the new right and left halves.
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        CipherState.reverseKeys(roundKeys);
                        // The position counts ints, so output chars start at twice that index. For
                        // example, position 2 writes chars 4 to 7.
                        int offset = state.position * 2;
                        chars[offset] = block[0];
                        chars[offset + 1] = block[1];
                        chars[offset + 2] = block[2];
                        chars[offset + 3] = block[3];
                        // Nothing else in this loop changes state.position, so the loop relies on
                        // the reflective "r" call to move it to the next block.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = HiddenClassLoader.methodCache;
                            Object method = cache.get(-631312887);
                            if (method == null) {
                                method = ((Class) HiddenClassLoader.loadClass((char) (Color.blue(0) + 24707),
                                        -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        39 - android.os.Process.getGidForName("")))
                                        .getMethod("r", Object.class, Object.class);
                                cache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept. With two input ints and length 4, all
                    // four decrypted chars are used.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // For a reflective failure, the target's own exception is rethrown when there is one;
            // otherwise the wrapper itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the 18-entry schedule. decrypt reads it each time it is called.
     */
    public static void initKey() {
        keySchedule = new int[]{0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0};
    }

    public static void logInfo(String msg, String tag) {
        StringBuilder builder = new StringBuilder();
        int[] encrypted = {1122754910, -933153463};
        float distance = PointF.length(0.0F, 0.0F);
        // The comparison chain gives the sign of distance. The length of the zero vector is 0, so
        // length = 4 - 0 = 4.
        int length = 4 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decrypt(encrypted, out, length);
        Logger.logInfo(builder.append(((String) out[0]).intern()).append(msg).toString(), tag);
        // Steps the shared counter. With flowSeed at 101, flowState becomes (101 + 41) % 128 = 14.
        flowState = (flowSeed + 41) % 128;
    }

    public static void logError(String msg, String tag, Throwable throwable) {
        flowState = (flowSeed + 83) % 128;
        StringBuilder builder = new StringBuilder();
        int[] encrypted = {1926424795, 85676778};
        float value = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign is 0 and length is again 4.
        int length = 4 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decrypt(encrypted, out, length);
        // The message is built by passing the builder, the decrypted prefix and msg to a helper.
        // The tag's hash is passed as hex, for example the tag "a" has hashCode 97, which becomes
        // "61".
        ErrorLogger.logError(com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) out[0], msg), tag,
                Integer.toHexString(tag.hashCode()), throwable, null, false);
        int step = flowSeed + 61;
        int next = step % 128;
        flowState = next;
        if (step % 2 != 0) {
            int unused = 41 / 0;
        }
        next += 47;
        flowSeed = next % 128;
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so checked exceptions pass through undeclared. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // sees the method end there.
        throw (T) thrown;
    }
}
