/*
 * Calls Android and helper methods by reflection, with each method or class name built at run time
 * by decodeString from the shared decodeTable rather than written as a literal. registerReceiver
 * and unregisterReceiver decode a name, resolve it on the given context through
 * ClassLoaderHelper.findMethod using the argument list, and invoke it. createInstance loads a
 * class through loadTargetClass, then calls a static method on it with the context. Several static
 * counters are stepped on nearly every call, and their parity picks between branches, so the order
 * of calls across all methods decides which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

/**
 * Helper for registering and unregistering {@link BroadcastReceiver}s through reflection.
 */
public final class ReceiverRegistry {
    /**
     * Source characters for decodeString, set by initDecodeTable from the static initializer; each
     * decode maps every character of it and then takes a slice of params[1] characters starting at
     * params[0].
     */
    public static char[] decodeTable;
    /**
     * These four counters stay in 0..127 because every write is taken % 128; methods read one
     * counter and write another, and the parity of the sum before the modulo chooses a branch.
     */
    public static int stateC = 1;
    public static int stateB = 0;
    public static int stateD = 0;
    public static int stateE = 1;

    static {
        // Must run before any decodeString call, since decodeString reads decodeTable; if the
        // table is null, the per-character mapping step is skipped.
        initDecodeTable();
        stateB = (stateC + 93) % 128;
    }

    /**
     * Decodes an encoded string from the decode table and stores it in {@code out[0]}.
     */
    public static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            // A mask byte equal to 1 at position i sends result[i] through the first of two
            // reflected transforms; any other byte value sends it through the second.
            byte[] maskBytes = (byte[]) mask.getBytes("");
            // The loop position is kept in this holder rather than a local so a reflected method
            // can read and advance it.
            IndexHolder indexHolder = new IndexHolder();
            // params layout: [0] start in the table, [1] output length, [2] amount subtracted from
            // each char, [3] left-rotation count.
            int offset = params[0];
            int length = params[1];
            int rotation = params[3];
            int shift = params[2];
            char[] table = decodeTable;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block to the unwrapping code after
            // it, skipping every later step.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    // Each table char goes through a reflected static method taking an int and
                    // returning a Character; the Method is cached in ReflectionCache.methodCache
                    // under a fixed key, so resolveClass runs only on a cache miss.
                    for (int j = 0; j < tableLength; j++) {
                        char ch = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-234119572);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                        TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
                                        .getMethod("", int.class);
                                map.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[j] = charValue;
                    }
                    table = decodedTable;
                }
                char[] result = new char[length];
                // offset + length must not exceed the table length, or arraycopy throws
                // IndexOutOfBoundsException, which the outer catch rethrows.
                System.arraycopy(table, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    indexHolder.index = 0;
                    char previous = '\0';
                    // Each transform gets the current char and the previously produced output
                    // char, which starts at '\0', so every output depends on the one before it and
                    // the order is fixed.
                    while (true) {
                        int idx = indexHolder.index;
                        if (idx >= length) {
                            result = masked;
                            break;
                        }
                        if (maskBytes[idx] == 1) {
                            stateD = (stateE + 89) % 128;
                            char current = result[idx];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-518211080);
                                if (method == null) {
                                    char classKey = (char) (24755 - AndroidCharacter.getMirror('0'));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class targetClass = (Class) ReflectionCache.resolveClass(classKey,
                                            1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = targetClass.getMethod("", paramTypes);
                                    map.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[idx] = charValue;
                        } else {
                            char current = result[idx];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1256796282);
                                if (method == null) {
                                    char classKey = (char) (24706 - TextUtils.indexOf("", '0'));
                                    int argb = Color.argb(0, 0, 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class targetClass = (Class) ReflectionCache.resolveClass(classKey, argb,
                                            41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = targetClass.getMethod("", paramTypes);
                                    map.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[idx] = charValue;
                        }
                        // previous is taken from the char just written, before the index moves, so
                        // the next position is chained to this output.
                        previous = masked[indexHolder.index];
                        // advances indexHolder.index
                        try {
                            // The same holder is passed as both arguments; the while loop ends
                            // only when this call moves index to length or beyond.
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(698127355);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass((char) ((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 24707), android.os.Process.myTid() >> 22,
                                        40 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                map.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                int start;
                // Left rotation by params[3]: for "abcde" with rotation 2, split is 3, "ab" moves
                // to result[3..4] and "cde" to result[0..2], giving "cdeab". A rotation larger
                // than length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    start = 0;
                }
                // On the branch where stateD + 65 is odd, position idx takes result[length - idx -
                // 1], so "cdeab" becomes "baedc"; this loop also rewrites stateE on each step.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        indexHolder.index = start;
                        int idx = indexHolder.index;
                        if (idx >= length) {
                            break;
                        }
                        int next = stateD + 65;
                        stateE = next % 128;
                        if (next % 2 == 0) {
                            reversed[idx] = result[length >>> idx];
                            start = idx >>> 1;
                            continue;
                        }
                        reversed[idx] = result[length - idx - 1];
                        start = idx + 1;
                    }
                    result = reversed;
                }
                // Each char is lowered by params[2] using char arithmetic, so 'e' (101) with a
                // shift of 4 becomes 'a' (97); values below zero wrap modulo 65536.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        indexHolder.index = next;
                        int idx = indexHolder.index;
                        if (idx >= length) {
                            break;
                        }
                        result[idx] -= params[2];
                        next = idx + 1;
                    }
                }
                String decoded = new String(result);
                // The decoded text is returned through out[0], the single-slot array supplied by
                // the caller, not through a return value.
                int next = stateD + 109;
                stateE = next % 128;
                if (next % 2 == 0) {
                    int unused = 7 / 0;
                    out[0] = decoded;
                    return;
                }
                out[0] = decoded;
                return;
            }
            // Method.invoke wraps exceptions thrown inside the called method in
            // InvocationTargetException; rethrowing the cause lets callers see the underlying
            // exception, and the failure itself is thrown when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler, and the
            // original throwable leaves unchanged even if it is checked.
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers a {@link BroadcastReceiver} for the given {@link IntentFilter} on the given context.
     * @param context The Android context.
     * @param broadcastReceiver The broadcast receiver.
     * @param intentFilter The intent filter for when to trigger the broadcast receiver.
     */
    public static void registerReceiver(Object context, BroadcastReceiver broadcastReceiver,
            IntentFilter intentFilter) {
        // Step the counters; the write to stateB at the end happens only when the invoke succeeds.
        stateB = (stateC + 87) % 128;
        try {
            int[] params = new int[]{};
            Object[] result = new Object[1];
            // The decoded method name is interned and matched by ClassLoaderHelper.findMethod
            // against the receiver and filter as the argument list, then invoked on the context
            // object.
            decodeString(false, params, "", result);
            ClassLoaderHelper.findMethod(
                    context,
                    ((String) result[0]).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver, intentFilter}))
                    .invoke(context, broadcastReceiver, intentFilter);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access failures and exceptions thrown inside the registering method end the call
            // quietly; any other exception, including those from decodeString, propagates.
            return;
        }
        stateB = (stateC + 29) % 128;
    }

    /**
     * Unregisters a previously registered {@link BroadcastReceiver}.
     * @param context The Android context.
     * @param broadcastReceiver The broadcast receiver.
     */
    public static void unregisterReceiver(Object context, BroadcastReceiver broadcastReceiver) {
        // Same flow as registerReceiver, but the method is matched and invoked with the receiver
        // as its only argument.
        stateC = (stateB + 17) % 128;
        try {
            int[] params = new int[]{};
            Object[] result = new Object[1];
            decodeString(false, params, "", result);
            ClassLoaderHelper.findMethod(
                    context,
                    ((String) result[0]).intern(),
                    Arrays.asList(new Object[]{broadcastReceiver}))
                    .invoke(context, broadcastReceiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // An IllegalAccessException or InvocationTargetException ends the call quietly, so the
            // caller cannot tell whether unregistering succeeded.
            return;
        }
        int i = stateB + 105;
        stateC = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Replaces decodeTable with a new array; the static initializer calls it, so every
     * decodeString call sees the table it sets.
     */
    public static void initDecodeTable() {
        decodeTable = new char[]{
        };
    }

    /**
     * Invokes a static method of the target class with the given context.
     * @param context The Android context.
     * @return The result of the invocation, or {@code null} if it failed.
     */
    public static Object createInstance(Context context) {
        Object instance;
        // The parity of stateB + 99 picks the branch, and stateC keeps that sum modulo 128 for
        // later calls.
        int i = stateB + 99;
        stateC = i % 128;
        int parity = i % 2;
        try {
            if (parity == 0) {
                Class<?> loadTargetClass = loadTargetClass();
                int[] params = new int[]{};
                Object[] result = new Object[1];
                decodeString(true, params, "", result);
                String methodName = ((String) result[0]).intern();
                Object[] parameters = new Object[0];
                parameters[0] = context;
                Method findMethod = ClassLoaderHelper.findMethod(loadTargetClass, methodName, Arrays.asList(parameters));
                Object[] args = new Object[1];
                args[1] = context;
                instance = findMethod.invoke(null, args);
            } else {
                // Load the class, decode a name, find a static method that matches a single
                // context argument, and invoke it with a null receiver; its return value becomes
                // the result.
                Class<?> loadTargetClass2 = loadTargetClass();
                int[] params2 = new int[]{};
                Object[] result2 = new Object[1];
                decodeString(false, params2, "", result2);
                Method findMethod2 = ClassLoaderHelper.findMethod(loadTargetClass2, ((String) result2[0]).intern(), Arrays.asList(new Object[]{context}));
                instance = findMethod2.invoke(null, context);
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Access failures and exceptions thrown inside the invoked method become a null
            // result; a failure in loadTargetClass or decodeString is not caught here.
            return null;
        }
        stateB = (stateC + 81) % 128;
        return instance;
    }

    /**
     * Both branches decode a class name with reverse set to true and pass it to
     * ClassLoaderHelper.forName; only the boolean flag differs, chosen by the parity of stateC +
     * 123. Nothing is caught here, so lookup failures reach the caller.
     */
    public static Class<?> loadTargetClass() {
        int i = stateC + 123;
        stateB = i % 128;
        Class<?> loadClass;
        if (i % 2 != 0) {
            int[] params = new int[]{};
            Object[] result = new Object[1];
            decodeString(true, params, "", result);
            loadClass = ClassLoaderHelper.forName(((String) result[0]).intern(), true);
        } else {
            int[] params = new int[]{};
            Object[] result = new Object[1];
            decodeString(true, params, "", result);
            loadClass = ClassLoaderHelper.forName(((String) result[0]).intern(), false);
        }
        return loadClass;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as whatever type is inferred
        // at the call site, so checked throwables pass through without a throws clause.
        throw (T) thrown;
    }
}
