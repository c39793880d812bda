/*
 * Routes SDK log messages and errors to a local logger and then to an event dispatcher that is
 * held through a weak reference. Several entry points pack their arguments into an Object array
 * and call dispatch, which chooses between registration and logging from the sum of its selector
 * and key. The other entry points go straight to logMessage or logEvent. Message text is built
 * from caller strings and fragments produced by decode, which writes its output into a one-element
 * array. The static counters branchState and branchIndex are shared by the methods and advanced
 * modulo 128 on most calls, and nearly every path catches and drops any Throwable.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs messages and errors and forwards them to the registered event dispatcher.
 */
public final class LogReporter {
    /**
     * Held weakly so the dispatcher can still be collected. It stays null until setLogger runs,
     * and a null or cleared reference means logEvent and logMessage forward nothing and end
     * quietly.
     */
    public static WeakReference<AdEventDispatcher> listener;
    // Branch state used by the obfuscated control flow.
    public static int branchState;
    public static int branchIndex = 1;
    /**
     * Counter pair advanced only inside decode, separate from branchState and branchIndex; values
     * stay in 0..127.
     */
    public static int decodeState;
    public static int decodeIndex = 1;

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    public static void decode(char key, String data, String seed, int offset, Object[] out) {
        // Every Throwable that reaches the outer catch, including one unwrapped by the inner
        // catch, is rethrown unchanged through sneakyThrow, so callers see the original exception
        // type.
        try {
            int i1 = decodeState + 97;
            decodeIndex = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            char[] seedChars = seed.toCharArray();
            int i2 = decodeIndex + 11;
            decodeState = i2 % 128;
            char[] dataChars;
            if (i2 % 2 != 0) {
                dataChars = data.toCharArray();
                int unused = 76 / 0;
            } else {
                dataChars = data.toCharArray();
            }
            char[] tableSource = "".toCharArray();
            decodeState = (decodeIndex + 99) % 128;
            CipherState state = new CipherState();
            int keyLength = seedChars.length;
            char[] keyChars = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // Working copies, so the XOR with key and the per-round writes into keyChars and table
            // never touch the caller's strings.
            System.arraycopy(seedChars, 0, keyChars, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // Only the first key character is mixed with the key argument, which needs seed to
            // have at least one character.
            keyChars[0] ^= key;
            table[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            state.position = 0;
            decodeIndex = (decodeState + 99) % 128;
            // One output char is produced per input char. state.position is the shared cursor that
            // the reflective helpers read, and the loop advances it at the end of each round.
            while (state.position < length) {
                try {
                    // ReflectionCache.methods caches looked-up Method objects under fixed integer
                    // keys. Each class load and getMethod call therefore happens once per key, and
                    // later rounds and calls reuse the stored Method.
                    Map map = ReflectionCache.methods;
                    Object[] firstArgs = {state};
                    Object firstMethod = map.get(-1411765215);
                    if (firstMethod == null) {
                        char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0));
                        int classOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        firstMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                .getMethod("", Object.class);
                        map.put(-1411765215, firstMethod);
                    }
                    // first and second come from state through the two cached helpers and are then
                    // used as indexes into table and keyChars, so they must fall inside those
                    // arrays.
                    int first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = map.get(-362514455);
                    if (secondMethod == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        secondMethod = ((Class) ReflectionCache.loadClass((char) (24707
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                Color.argb(0, 0, 0, 0), TextUtils.getTrimmedLength("") + 40))
                                .getMethod("", Object.class);
                        map.put(-362514455, secondMethod);
                    }
                    int second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                    // keyChars is read cyclically by position modulo 4, so position 6 reads
                    // keyChars[2]. With fewer than four seed characters, a later position indexes
                    // past the array.
                    int mixedKey = keyChars[state.position % 4] * 32718;
                    char tableChar = table[first];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) tableChar;
                    stepArgs[1] = mixedKey;
                    stepArgs[0] = state;
                    Object stepMethod = map.get(-1681062328);
                    if (stepMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class stepClass = (Class) ReflectionCache.loadClass((char) (24706
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                ViewConfiguration.getTouchSlop() >> 8,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40);
                        Class[] stepTypes = new Class[3];
                        stepTypes[0] = Object.class;
                        stepTypes[2] = stepTypes[1] = int.class;
                        stepMethod = stepClass.getMethod("", stepTypes);
                        map.put(-1681062328, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);

                    int mixedKey2 = keyChars[second] * 32718;
                    char tableChar2 = table[first];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) tableChar2;
                    mixArgs[0] = mixedKey2;
                    Object mixMethod = map.get(401489628);
                    if (mixMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class mixClass = (Class) ReflectionCache.loadClass((char) (24707
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                Color.red(0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40);
                        Class[] mixTypes = new Class[2];
                        mixTypes[1] = mixTypes[0] = int.class;
                        mixMethod = mixClass.getMethod("", mixTypes);
                        map.put(401489628, mixMethod);
                    }
                    char mixed = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    // table and keyChars are rewritten every round, so each later character
                    // depends on all earlier ones and the rounds must run strictly in order.
                    table[second] = mixed;
                    char current = keyChars[second] = state.value;
                    int position = state.position;
                    // The output char is the data char XORed with the freshly written state.value
                    // and with two fixed constants.
                    result[position] = (char) (int) ((long) (int) (1435024718 ^ 0xaeaf18325588bd4eL)
                            ^ (current ^ dataChars[position])
                            ^ (char) (int) (27302 ^ 0xaeaf18325588bd4eL));
                    state.position = position + 1;
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception rather than the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The result is handed back through out[0]. Callers pass a fresh one-element array and
            // cast the element to String.
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Selector -783299919 plus key 783299919 sums to 0, which is not 1, so dispatch takes the
     * registration branch and stores the dispatcher. The time-based seed does not affect that
     * choice.
     */
    public static void setLogger(AdEventDispatcher listener) {
        dispatch(new Object[]{listener}, -783299919, 783299919, (int) System.currentTimeMillis());
    }

    /**
     * Returns null on every path. The layout of objArr depends on the branch: a single
     * AdEventDispatcher for registration, or tag, message, Throwable and three Boolean flags for
     * logging.
     */
    public static Object dispatch(Object[] objArr, int selector, int key, int seed) {
        int notKey = ~key;
        int notSeed = ~seed;
        // The whole test expression equals selector + key with int wraparound, whatever the seed.
        // Checking one bit of each over all eight combinations confirms this. Only a sum of
        // exactly 1 selects logging: reportError and logThrowable pass -2068779577 and 2068779578,
        // which sum to 1.
        int mixed = ~(notKey | selector) | ~(notKey | notSeed) | ~(notSeed | selector);
        int notSelector = ~selector;
        // Chooses between registering the dispatcher and logging, based on the encoded arguments.
        if ((~(notSelector | notSeed) | ~(key | notSeed)) * 590 + (mixed * -1180
                + ((~(seed | (notSelector | key)) | mixed) * 590 + (key * 591 + selector * -589))) != 1) {
            // A later call replaces the earlier registration. Passing null stores a reference
            // whose get() returns null.
            listener = new WeakReference<>((AdEventDispatcher) objArr[0]);
            int i = branchState + 85;
            branchIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        } else {
            // These casts and unboxings run before the try, so a missing element or a wrong type
            // throws straight out of dispatch.
            String str = (String) objArr[0];
            String str2 = (String) objArr[1];
            Throwable th = (Throwable) objArr[2];
            boolean logAsMessage = (Boolean) objArr[3];
            boolean trackFlag = (Boolean) objArr[4];
            boolean logFlag = (Boolean) objArr[5];
            branchIndex = (branchState + 75) % 128;
            try {
                // When logAsMessage is set, str2 is logged as an ordinary message, and a non-null
                // Throwable is logged again as an error with decoded text. Otherwise a single
                // error entry carries str2 and th.
                if (logAsMessage) {
                    Logger.logIfEnabled(str, str2, logFlag);
                    if (th != null) {
                        branchIndex = (branchState + 3) % 128;
                        char key1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
                        Object[] decoded = new Object[1];
                        decode(key1, "", "", offset, decoded);
                        Logger.logErrorWithFlag(str, ((String) decoded[0]).intern(), th, logFlag);
                    }
                } else {
                    Logger.logErrorWithFlag(str, str2, th, logFlag);
                    branchIndex = (branchState + 85) % 128;
                }
                StringBuilder sb = new StringBuilder();
                char key2 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                int offset2 = android.os.Process.myTid() >> 22;
                Object[] decoded2 = new Object[1];
                decode(key2, "", "", offset2, decoded2);
                // logEvent receives decoded text plus the tag as its third argument, with no JSON
                // and its formatting flag false. That text is therefore forwarded unchanged,
                // together with trackFlag.
                logEvent(str, str2, sb.append(((String) decoded2[0]).intern()).append(str).toString(), th, null,
                        false, trackFlag, logFlag);
            } catch (Throwable ignored) {
                // errors while logging are ignored
            }
        }
        return null;
    }

    /**
     * Forwards to logMessage and returns quietly if it throws.
     */
    public static void logTagged(String str, String str2, String str3, String str4) {
        branchState = (branchIndex + 101) % 128;
        try {
            logMessage(str, str2, str3, str4);
        } catch (Throwable th) {
            return;
        }
        int i = branchState + 115;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both branches make the same dispatch call. z becomes logAsMessage, z2 becomes the tracking
     * flag, and the last logger flag is always false. Selector and key sum to 1, so dispatch logs.
     */
    public static void reportError(String str, String str2, Throwable th, boolean z, boolean z2) {
        int i = branchState + 69;
        branchIndex = i % 128;
        int parity = i % 2;
        try {
            if (parity == 0) {
                dispatch(new Object[]{str, str2, th, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.FALSE},
                        -2068779577, 2068779578, (int) System.currentTimeMillis());
            } else {
                dispatch(new Object[]{str, str2, th, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.FALSE},
                        -2068779577, 2068779578, (int) System.currentTimeMillis());
            }
        } catch (Throwable th2) {
        }
    }

    /**
     * With z set, the forwarded text becomes str3, then decoded text, then str, and an error entry
     * built from str2, decoded text and that result is logged with z3. Without z, str3 is
     * forwarded as is. Any failure while building or logging returns before the dispatcher is
     * contacted.
     */
    public static void logEvent(String str, String str2, String str3, Throwable th, JSONObject jSONObject, boolean z, boolean z2, boolean z3) {
        branchIndex = (branchState + 105) % 128;
        String str4;
        if (z) {
            try {
                StringBuilder sb = new StringBuilder().append(str3);
                char key = (char) (50217 - TextUtils.getCapsMode("", 0, 0));
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 999841865;
                Object[] decoded = new Object[1];
                decode(key, "", "", offset, decoded);
                str4 = sb.append(((String) decoded[0]).intern()).append(str).toString();
                StringBuilder sb3 = new StringBuilder().append(str2);
                char key2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset2 = -1507836533 - TextUtils.lastIndexOf("", '0', 0);
                Object[] decoded2 = new Object[1];
                decode(key2, "", "", offset2, decoded2);
                StringBuilder sb5 = sb3.append(((String) decoded2[0]).intern()).append(str4);
                char key3 = (char) (51506 - TextUtils.lastIndexOf("", '0'));
                int offset3 = -1848486047 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] decoded3 = new Object[1];
                decode(key3, "", "", offset3, decoded3);
                Logger.logErrorWithFlag(str, sb5.append(((String) decoded3[0]).intern()).toString(), th, z3);
            } catch (Throwable th2) {
                return;
            }
            branchState = (branchIndex + 23) % 128;
        } else {
            str4 = str3;
        }
        try {
            // listener is null until setLogger runs. The NullPointerException from get() is then
            // caught here, as is anything the dispatcher throws.
            AdEventDispatcher adEventDispatcher = (AdEventDispatcher) listener.get();
            if (adEventDispatcher != null) {
                // Log.getStackTraceString returns an empty string for a null Throwable, so th may
                // be null on this path.
                adEventDispatcher.sendTrackedEvent(str, str2, str4, Log.getStackTraceString(th), jSONObject, z2);
            }
        } catch (Throwable th2) {
        }
    }

    /**
     * Same as logEvent with formatting on and tracking off; z is only the logger flag.
     */
    public static void logWithJson(String str, String str2, String str3, Throwable th, JSONObject jSONObject, boolean z) {
        branchIndex = (branchState + 9) % 128;
        try {
            logEvent(str, str2, str3, th, jSONObject, true, false, z);
        } catch (Throwable th2) {
            return;
        }
        int i = branchState + 121;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both branches call reportError with tracking set to true; z chooses between message and
     * error logging.
     */
    public static void logWithStack(String str, String str2, Throwable th, boolean z) {
        int i = branchIndex + 17;
        branchState = i % 128;
        int parity = i % 2;
        try {
            if (parity != 0) {
                reportError(str, str2, th, z, true);
            } else {
                reportError(str, str2, th, z, true);
            }
        } catch (Throwable th2) {
            return;
        }
        int i2 = branchIndex + 19;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 56 / 0;
        }
    }

    /**
     * Like reportError, but all three flags come from the caller instead of fixing the logger flag
     * to false.
     */
    public static void logThrowable(String str, String str2, Throwable th, boolean z, boolean z2, boolean z3) {
        dispatch(new Object[]{str, str2, th, Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3)}, -2068779577, 2068779578, (int) System.currentTimeMillis());
    }

    /**
     * Follows getCause until it returns null and returns the deepest Throwable. A Throwable with
     * no cause is returned itself, and th must be non-null.
     */
    public static Throwable getRootCause(Throwable th) {
        while (th.getCause() != null) {
            branchState = (branchIndex + 49) % 128;
            th = th.getCause();
            branchIndex = (branchState + 33) % 128;
        }
        return th;
    }

    /**
     * Nothing is logged or tracked when str3 is null or empty. Otherwise sb3 becomes str3, decoded
     * text, then str, and is logged between a decoded prefix and suffix. Then str2 is logged with
     * an optional decoded separator and str4. Finally the dispatcher receives the tag, str2, sb3
     * and str4. Logger flags are always false, and every failure, including a null listener, is
     * swallowed.
     */
    public static void logMessage(String str, String str2, String str3, String str4) {
        int i = branchState + 65;
        branchIndex = i % 128;
        int parity = i % 2;
        try {
            if (parity == 0) {
                TextUtils.isEmpty(str3);
                throw null;
            }
            if (TextUtils.isEmpty(str3)) {
                return;
            }
            StringBuilder sb = new StringBuilder().append(str3);
            char key = (char) (50217 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int offset = (android.os.Process.myTid() >> 22) - 999841865;
            Object[] decoded = new Object[1];
            decode(key, "", "", offset, decoded);
            String sb3 = sb.append(((String) decoded[0]).intern()).append(str).toString();
            StringBuilder sb2 = new StringBuilder();
            char key2 = (char) ExpandableListView.getPackedPositionType(0L);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int offset2 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 553680089;
            Object[] decoded2 = new Object[1];
            decode(key2, "", "", offset2, decoded2);
            StringBuilder sb4 = sb2.append(((String) decoded2[0]).intern()).append(sb3);
            char key3 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 45472);
            int offset3 = 1806576263 - View.resolveSizeAndState(0, 0, 0);
            Object[] decoded3 = new Object[1];
            decode(key3, "", "", offset3, decoded3);
            Logger.logIfEnabled(str, sb4.append(((String) decoded3[0]).intern()).toString(), false);
            StringBuilder sb5 = new StringBuilder().append(str2);
            String suffix;
            // A null str4 adds nothing to str2's line, but it is still passed to trackEvent as
            // null.
            if (str4 == null) {
                suffix = "";
            } else {
                StringBuilder sb6 = new StringBuilder();
                char key4 = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50289);
                int offset4 = 305656378 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] decoded4 = new Object[1];
                decode(key4, "", "", offset4, decoded4);
                suffix = sb6.append(((String) decoded4[0]).intern()).append(str4).toString();
                branchState = (branchIndex + 51) % 128;
            }
            Logger.logIfEnabled(str, sb5.append(suffix).toString(), false);
            AdEventDispatcher adEventDispatcher = (AdEventDispatcher) listener.get();
            if (adEventDispatcher == null) {
                return;
            }
            int i2 = branchIndex + 1;
            branchState = i2 % 128;
            adEventDispatcher.trackEvent(str, str2, sb3, str4);
            if (i2 % 2 != 0) {
                int unused = 7 / 0;
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Forwards to logEvent with no JSON and all flags false, so str3 reaches the dispatcher
     * unformatted and nothing is logged locally.
     */
    public static void logTagged(String str, String str2, String str3, Throwable th) {
        branchState = (branchIndex + 89) % 128;
        int i = branchState + 81;
        branchIndex = i % 128;
        try {
            logEvent(str, str2, str3, th, null, false, false, false);
            branchIndex = (branchState + 79) % 128;
        } catch (Throwable th2) {
        }
        int i2 = branchIndex + 77;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the compiler accepts throwing any Throwable
        // without a throws clause. The declared return value is never produced; it only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
