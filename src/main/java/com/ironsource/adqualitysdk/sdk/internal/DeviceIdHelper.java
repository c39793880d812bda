/*
 * Supplies a device identifier: getDeviceId first asks Settings.Secure for a value under a key
 * that decodeString builds at runtime, and if that yields null it falls back to a random UUID kept
 * in SharedPreferences, creating and saving it on first use. decodeString rebuilds each string it
 * is asked for from an input string, a character table and an offset, working on pairs of
 * characters and calling helper methods that it finds by reflection and caches in
 * ReflectionCache.methodCache. The static counters sequenceA to sequenceD are shared by all
 * methods and advanced modulo 128 as calls run, and their parity picks between branches. The
 * static initializer fills the tables before any decoding can happen.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

public final class DeviceIdHelper {

    /**
     * Character table that decodeString indexes as rows of keyUpper entries; each entry is passed
     * through a reflective mapping before use.
     */
    public static char[] keyChars;
    public static char keyChar;
    public static int sequenceA = 0;
    public static int sequenceB = 1;
    /**
     * The counters start at 0 or 1 and are only ever set to (non-negative + positive) % 128, so
     * they always stay within 0..127.
     */
    public static int sequenceC;
    public static int sequenceD = 1;

    /**
     * Must run before decodeString, which reads both fields; the static initializer calls it
     * first.
     */
    public static void initTables() {
        keyChar = (char) 55341;
        keyChars = new char[]{};
    }

    // Decodes an obfuscated string of the given length into output[0].
    public static void decodeString(byte offset, String key, int length, Object[] output) {
        // Results come back through output[0] rather than a return value, so callers pass a
        // one-element array and cast its entry to String.
        sequenceC = (sequenceD + 59) % 128;
        char[] input = key.toCharArray();
        sequenceC = (sequenceD + 115) % 128;
        // Holds the current position and the pair being decoded, and is passed as every Object
        // argument of the reflective helpers, so they work on this call's state.
        Decryptor state = new Decryptor();
        char[] tableA = keyChars;
        // Builds a mapped copy of the table without writing into the shared keyChars array.
        if (tableA != null) {
            char[] expandedTable = new char[tableA.length];
            for (int i = 0; i < expandedTable.length; i++) {
                char converted;
                try {
                    Map cache = ReflectionCache.methodCache;
                    // The Method is looked up once, stored under this int key, and reused on later
                    // iterations and calls.
                    Object method = cache.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (24708 + TextUtils.indexOf("",
                                '0', 0, 0)), TextUtils.getCapsMode("", 0, 0), 39 - MotionEvent.axisFromString("")
                        )).getMethod("", int.class);
                        cache.put(-233523752, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, (int) tableA[i]);
                } catch (Throwable e) {
                    // Unwraps the reflective failure, so the caller sees the helper's own
                    // exception.
                    throw rethrowCause(e);
                }
                expandedTable[i] = converted;
                sequenceC = (sequenceD + 9) % 128;
            }
            tableA = expandedTable;
        }
        char keyUpper;
        try {
            Map cache = ReflectionCache.methodCache;
            Object method = cache.get(-233523752);
            if (method == null) {
                method = ((Class) ReflectionCache.findClass((char) (24707 - TextUtils.indexOf("",
                        "", 0, 0)), ViewConfiguration.getTouchSlop() >> 8, 40 - View.resolveSizeAndState(0, 0, 0)
                )).getMethod("", int.class);
                cache.put(-233523752, method);
            }
            // keyUpper is the row width used for every table index computed below.
            keyUpper = (Character) ((Method) method).invoke(null, (int) keyChar);
        } catch (Throwable e) {
            throw rethrowCause(e);
        }

        char[] result = new char[length];
        int effectiveLength;
        // With an odd length the last character has no partner: for length 5, effectiveLength is
        // 4, result[4] is input[4] minus offset, and the pair loop covers positions 0 and 2.
        if (length % 2 != 0) {
            effectiveLength = length - 1;
            result[effectiveLength] = (char) (input[effectiveLength] - offset);
        } else {
            effectiveLength = length;
        }
        if (effectiveLength > 1) {
            for (state.pos = 0; state.pos < effectiveLength; state.pos += 2) {
                state.first = input[state.pos];
                state.second = input[state.pos + 1];
                // Two equal characters skip the table and are only shifted back by offset.
                if (state.first == state.second) {
                    result[state.pos] = (char) (state.first - offset);
                    result[state.pos + 1] = (char) (state.second - offset);
                } else {
                    int columnIndex;
                    try {
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(551136299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) ((Process.getThreadPriority(0)
                                            + 20 >> 6) + 24707), TextUtils.indexOf("", "", 0), 40 - View.MeasureSpec
                                    .getSize(0))).getMethod("", Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class);
                            cache.put(551136299, method);
                        }
                        // Produces columnIndex; the branches below then read state.rowA, rowB,
                        // colA and colB.
                        columnIndex = (Integer) ((Method) method).invoke(null, state, state, (int) keyUpper,
                                state, state, (int) keyUpper, state, state, (int) keyUpper, state, state,
                                (int) keyUpper, state);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                    if (columnIndex == state.rowB) {
                        try {
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1316879339);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.findClass((char) (24707 - (complexToFloat > 0.0F
                                        ? 1 : (complexToFloat == 0.0F ? 0 : -1))), TextUtils.indexOf("", "", 0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 40
                                )).getMethod("", Object.class, Object.class, int.class, int.class, Object.class,
                                        Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                cache.put(1316879339, method);
                            }
                            columnIndex = (Integer) ((Method) method).invoke(null, state, state, (int) keyUpper,
                                    (int) keyUpper, state, state, (int) keyUpper, (int) keyUpper, state,
                                    (int) keyUpper, state);
                        } catch (Throwable e) {
                            throw rethrowCause(e);
                        }
                        result[state.pos] = tableA[columnIndex];
                        // Table indices are row * keyUpper + column: with keyUpper 5, colA 3 and
                        // rowB 2, the index is 2 + 5 * 3 = 17.
                        result[state.pos + 1] = tableA[state.rowB + (keyUpper * state.colA)];
                    } else if (state.rowA == state.colA) {
                        sequenceD = (sequenceC + 17) % 128;
                        // Both columns are moved through the same helper with keyUpper before
                        // indexing, then used with rows rowA and colA.
                        state.colB = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.colB, keyUpper, 1,
                                keyUpper);
                        state.rowB = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(state.rowB, keyUpper, 1,
                                keyUpper);
                        result[state.pos] = tableA[state.colB + keyUpper * state.rowA];
                        result[state.pos + 1] = tableA[state.rowB + (keyUpper * state.colA)];
                    } else {
                        // Default case: each character of the pair takes its row from one input
                        // character and its column from the other.
                        result[state.pos] = tableA[state.rowA * keyUpper + state.rowB];
                        result[state.pos + 1] = tableA[(state.colB + (keyUpper * state.colA))];
                    }
                }
            }
        }
        int idx = 0;
        while (idx < length) {
            sequenceC = (sequenceD + 75) % 128;
            // The final step is applied to every position, including the odd trailing character
            // and characters from equal pairs.
            result[idx] = (char) (result[idx] ^ 0x359a);
            idx++;
        }
        output[0] = new String(result);
    }

    static {
        // Runs when the class is loaded, so the tables exist before the first decode.
        initTables();
        Color.green(0);
        ViewConfiguration.getMaximumFlingVelocity();
        sequenceB = (sequenceA + 3) % 128;
    }


    /**
     * Forwards the key and value to Logger.dispatch as one Object array, together with the current
     * time in milliseconds cut down to an int.
     */
    public static void sendPair(String key, String value) {
        sequenceB = (sequenceA + 123) % 128;
        if (sequenceB % 2 == 0) {
            Logger.dispatch(new Object[]{key, value}, 254362340, -254362340, (int) System.currentTimeMillis());
            throw null;
        }
        Logger.dispatch(new Object[]{key, value}, 254362340, -254362340, (int) System.currentTimeMillis());
        sequenceA = (sequenceB + 21) % 128;
        if (sequenceA % 2 != 0) {
            int i = 88 / 0;
        }
    }

    public static String getDeviceId(Context context) {
        // The parity of the updated counter picks one of two decodeString calls for the settings
        // key; both branches then do the same lookup.
        sequenceA = (sequenceB + 97) % 128;
        if (sequenceA % 2 != 0) {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            Object[] settingKey = new Object[1];
            decodeString((byte) (Gravity.getAbsoluteGravity(0, 1) * 102), "", ImageFormat.getBitsPerPixel(1) + 74,
                    settingKey);
            // The decoded key is interned before the lookup; a non-null value ends the method
            // right away, and only null falls through to the stored UUID.
            String deviceId = Settings.Secure.getString(resolver, ((String) settingKey[0]).intern());
            if (deviceId != null) {
                return deviceId;
            }
        } else {
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            Object[] settingKey = new Object[1];
            decodeString((byte) (75 - Gravity.getAbsoluteGravity(0, 0)), "", 11 + ImageFormat.getBitsPerPixel(0),
                    settingKey);
            String deviceId2 = Settings.Secure.getString(resolver, ((String) settingKey[0]).intern());
            if (deviceId2 != null) {
                return deviceId2;
            }
        }

        // Two more strings are decoded and handed to Logger.log before the fallback path runs.
        Object[] firstOutput = new Object[1];
        decodeString((byte) (KeyEvent.getDeadChar(0, 0) + 43), "",
                33 - (ViewConfiguration.getJumpTapTimeout() >> 16), firstOutput);
        String first = ((String) firstOutput[0]).intern();
        Object[] secondOutput = new Object[1];
        decodeString((byte) (68 + View.MeasureSpec.makeMeasureSpec(0, 0)),
                "", (-16777170) - Color.rgb(0, 0, 0), secondOutput);
        String second = ((String) secondOutput[0]).intern();
        sequenceA = (sequenceB + 31) % 128;
        Logger.log(first, second);

        sequenceB = (sequenceA + 51) % 128;
        Object[] prefsName = new Object[1];
        decodeString((byte) (87 - View.resolveSize(0, 0)), "", 10 - TextUtils.indexOf("", '0'), prefsName);
        // Mode 0 opens the preferences file privately for this app.
        SharedPreferences prefs = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] prefsKey = new Object[1];
        decodeString((byte) (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17, prefsKey);
        // A missing entry gives null, which TextUtils.isEmpty treats the same as an empty string,
        // so both lead to a new UUID.
        String uuid = prefs.getString(((String) prefsKey[0]).intern(), null);
        if (TextUtils.isEmpty(uuid)) {
            sequenceA = (sequenceB + 105) % 128;
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            Object[] storeKey = new Object[1];
            // The write key comes from its own decodeString call, separate from the one used for
            // the read above.
            decodeString((byte) ExpandableListView.getPackedPositionType(0L), "",
                    18 - ((Process.getThreadPriority(0) + 20) >> 6), storeKey);
            // commit writes synchronously, so the UUID is on disk before it is returned and later
            // calls read the same value.
            editor.putString(((String) storeKey[0]).intern(), uuid).commit();
        }
        sequenceB = (sequenceA + 59) % 128;
        // Either the stored value or the newly made UUID; the method never returns null from this
        // point.
        return uuid;
    }

    // Rethrows the cause of a failed reflective call, or the failure itself if it has none.
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Reflective invoke wraps the target's exception, so its cause is the real failure;
        // without a cause the throwable itself is used.
        Throwable cause = thrown.getCause();
        return rethrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, be thrown without being
        // declared; the method never returns, and its RuntimeException return type lets callers
        // write throw rethrowCause(e) so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
