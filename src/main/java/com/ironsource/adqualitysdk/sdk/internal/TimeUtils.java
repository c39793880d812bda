/*
 * Collects static helpers: readers for elapsed and wall-clock time, a list union, hex-to-byte
 * conversion, handing an AsyncTask to the shared thread pool, and a password-based decryption
 * routine. getUniqueId gets its cipher transformation, key algorithm, provider, charset and log
 * texts from decodeString, which rebuilds each string from the static data table and the keys that
 * initKeys sets. decodeString reaches helper methods "s", "p" and "y" through RuntimeLoader and
 * caches each resolved Method in RuntimeLoader.methodCache under an integer key. The static
 * initializer runs initKeys, so the table is filled before any decoding can run. The flow counters
 * are shared static state that most methods here rewrite.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class TimeUtils {

    // Keys and table used by decodeString.
    public static int indexKey;
    /**
     * Passed with the requested length to helper "s". When the count has to be looked up, it is
     * also XORed with the 64-bit constant and added into that count.
     */
    public static int lengthKey;
    /**
     * Passed to helper "y", which produces the first character of each decoded string.
     */
    public static int modeKey;
    /**
     * Characters after the first are read from this table backwards, starting at a position
     * computed from start, count and indexKey.
     */
    public static byte[] data;

    // Counters that only steer control flow.
    public static int flowSeed;
    public static int flowRound;
    public static int flowCycle;
    public static int flowStep;

    static {
        flowStep = 1;
        flowCycle = 1;
        // Must run before decodeString can be called, because decodeString reads data and all
        // three keys.
        initKeys();
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "", 0);
        TextUtils.indexOf("", "", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        flowStep = (flowSeed + 113) % 128;
    }

    // Decodes an obfuscated string from the data table and stores it in result[0].
    public static void decodeString(short offset, int mode, int start, int length, byte mask, Object[] result) {
        // The whole body sits inside a catch-all so that checked exceptions from reflection leave
        // through sneakyThrow. Failures inside the labelled block break out to the unwrap step
        // that follows it.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthValue = TimeUtils.lengthKey;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthValue;
                    args[0] = length;
                    Map map = RuntimeLoader.methodCache;
                    // The "s" Method is resolved once and stored under this key. The
                    // start-position lookup below reads the same cache entry.
                    Object method = map.get(-1723014006);
                    if (method == null) {
                        char id = (char) (24707 - KeyEvent.keyCodeFromString(""));
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The three computed arguments select the class that RuntimeLoader
                        // returns; its static method "s" takes two ints.
                        Class loaded = (Class) RuntimeLoader.loadClass(id,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                40 - View.resolveSize(0, 0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = loaded.getMethod("s", types);
                        map.put(-1723014006, method);
                    }
                    // count is s(length, lengthKey), the number of characters to produce. A result
                    // of -1 means the count must be read from the data table instead.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int needsLookup;
                if (count == -1) {
                    needsLookup = 1;
                } else {
                    needsLookup = 0;
                }
                if (needsLookup != 0) {
                    int step = flowRound + 31;
                    flowCycle = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // Each table byte is passed through helper "p" into a fresh array. The static
                    // table itself is left unchanged.
                    byte[] bytes = TimeUtils.data;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Map map = RuntimeLoader.methodCache;
                                Object method = map.get(-233702498);
                                if (method == null) {
                                    method = ((Class) RuntimeLoader.loadClass((char) (24707
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", '0', 0) + 41))
                                            .getMethod("p", int.class);
                                    map.put(-233702498, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[index] = convertedValue;
                        }
                        bytes = converted;
                    }
                    // The position comes from s(start, indexKey) and indexes the table entry that
                    // holds the length.
                    byte[] source = TimeUtils.data;
                    int indexValue = TimeUtils.indexKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexValue;
                        args[0] = start;
                        Map map = RuntimeLoader.methodCache;
                        Object method = map.get(-1723014006);
                        if (method == null) {
                            Class loaded = (Class) RuntimeLoader.loadClass(
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                    ViewConfiguration.getFadingEdgeLength() >> 16, 40 - Drawable.resolveOpacity(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = loaded.getMethod("s", types);
                            map.put(-1723014006, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // The count becomes the table byte XORed with the constant, plus lengthKey
                    // XORed with the same constant, then cast to byte. It therefore lies in
                    // -128..127, and a non-positive result yields an empty string.
                    count = (byte) ((byte) (int) (source[position] ^ 0xa3783509722fcd70L)
                            + (int) (TimeUtils.lengthKey ^ 0xa3783509722fcd70L));
                }
                // Only a positive count produces characters. Otherwise the empty builder is
                // returned as "".
                if (count > 0) {
                    // With count 5 the first index is start + 3 + k, where k is the low 32 bits of
                    // indexKey XOR the constant. Reading then moves downward from that index.
                    int end = start + count - 2 + (int) (TimeUtils.indexKey ^ 0xa3783509722fcd70L);
                    int extra;
                    // A count that came from the table shifts the starting index up by one.
                    if (needsLookup != 0) {
                        flowRound = (flowCycle + 93) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = end + extra;
                    int modeValue = TimeUtils.modeKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = modeValue;
                        args[1] = mode;
                        args[0] = state;
                        Map map = RuntimeLoader.methodCache;
                        Object method = map.get(-1587026704);
                        if (method == null) {
                            Class loaded = (Class) RuntimeLoader.loadClass(
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                    android.os.Process.myTid() >> 22, (byte) KeyEvent.getModifierMetaStateMask() + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = loaded.getMethod("y", types);
                            map.put(-1587026704, method);
                        }
                        // Helper "y" gets the state, mode, modeKey and builder. Its result is cast
                        // to StringBuilder, and state.current, as "y" left it, is appended as the
                        // first character.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Each later character is built from the previous one, so previous must be
                    // seeded before the loop.
                    state.previous = state.current;
                    // Builds an XORed copy of the table, and present records whether a table
                    // exists at all.
                    byte[] bytes = TimeUtils.data;
                    if (bytes != null) {
                        int step = flowCycle + 81;
                        flowRound = step % 128;
                        int size;
                        byte[] converted;
                        if (step % 2 != 0) {
                            size = bytes.length;
                            converted = new byte[size];
                        } else {
                            size = bytes.length;
                            converted = new byte[size];
                        }
                        for (int index = 0; index < size; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                        }
                        flowCycle = (flowRound + 13) % 128;
                        bytes = converted;
                    }
                    int present;
                    if (bytes != null) {
                        flowRound = (flowCycle + 47) % 128;
                        present = 1;
                    } else {
                        flowCycle = (flowRound + 85) % 128;
                        present = 0;
                    }
                    // count starts at 1 because the first character has already been appended. The
                    // loop therefore adds count - 1 more characters.
                    state.count = 1;
                    while (state.count < count) {
                        if (present == 0) {
                            state.position--;
                            throw null;
                        }
                        // The post-decrement walks the table backwards, one entry per character.
                        byte value = (byte) (int) (TimeUtils.data[state.position--] ^ 0xa3783509722fcd70L);
                        // Each character is the previous character plus ((byte)(value + offset) ^
                        // mask). For example, previous 'a' (97) with a delta of 2 gives 'c' (99).
                        // The chain makes the result depend on strict order.
                        builder.append(state.current = (char) (state.previous + ((byte) (value + offset) ^ mask)));
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The method returns void, so the decoded text goes back through slot 0 of the
                // caller's array.
                result[0] = builder.toString();
                return;
            }
            // Reflection wraps a helper's exception in InvocationTargetException. The cause is
            // thrown when present, so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow throws by itself, so this throw statement only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns milliseconds since boot, counting deep sleep. The value only moves forward, so it
     * suits measuring intervals that wall-clock changes must not affect.
     */
    public static long getElapsedRealtime() {
        flowStep = (flowSeed + 79) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i = flowStep + 85;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            int crash = 49 / 0;
        }
        return elapsedRealtime;
    }

    /**
     * Returns wall-clock milliseconds since the epoch from a fresh Calendar. The value jumps if
     * the device clock is changed.
     */
    public static long getCalendarTimeMillis() {
        flowStep = (flowSeed + 9) % 128;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        flowStep = (flowSeed + 107) % 128;
        return timeInMillis;
    }

    /**
     * Merges both lists through a HashSet, so duplicates are dropped and the order is not kept:
     * [a, b, a] with [b, c] gives a, b and c in hash order. A null others returns a deduplicated
     * copy of list, and a null list makes the HashSet constructor throw.
     */
    public static List union(List list, List others) {
        HashSet hashSet = new HashSet(list);
        if (others != null) {
            int i = flowSeed + 45;
            flowStep = i % 128;
            if (i % 2 != 0) {
                hashSet.addAll(others);
            } else {
                hashSet.addAll(others);
                throw null;
            }
        }
        return new ArrayList(hashSet);
    }

    /**
     * Resets all three keys and replaces data with a fresh array. decodeString depends on these
     * exact values, so none of them can be edited alone.
     */
    public static void initKeys() {
        indexKey = 1147185116;
        lengthKey = 1915735375;
        modeKey = -1260637514;
        data = new byte[]{11, -9, -9, -14, -11, -29, -19, 20, -30, 10, 13, -45, 30, -13, -15, -26, 46, -32, -10, -26, -19, -46, -42, -30, -18, -49, -9, -18, -20, -61, 7, -37, -47, -6, -40, -44, -39, -18, -48, -5, -29, -38, -39, -2, -28, -46, -31, -40, -1, -33, -48, -1, -122, -49, -21, -42, -61, -78, -50, -64, -86, -25, -80, -74, -56, -74, -41, -81, -40, -82, -36, -56, -38, -63, -60, 118, 28, -36, -56, -40, -57, -38, -54, -78, -63, -60, -121, 17, -58, -64, -61, -112, 51, 70, 54, 12, -105, 79, 66, 50, 58, 73, 76, 15, -124, 68, 48, 64, 62, 71, 94, 58, 14, -103, 78, 72, 75, 24, -24, -30, -1, -3, -30, -30, 15, -2, -89, 44, -11, -1, -2, -32, -4, 112, 112, 112, 112, 112, 112, 112, 112};
    }

    // Decrypts Base64 data (first 16 bytes skipped) with a password-derived key; failures are logged.
    public static String getUniqueId(String encoded, String password, String ivHex, String saltHex) {
        // Collects decrypted text. The failure paths log and return it, so callers may get a
        // partial or empty string.
        StringBuilder sb = new StringBuilder();
        Throwable failure;
        decrypt: {
            byte[] encrypted;
            InputStream cipherInputStream;
            try {
                // Base64 flag 0 is DEFAULT. The first 16 decoded bytes are dropped, and input that
                // decodes to fewer than 16 bytes makes copyOfRange throw into the outer logging
                // path.
                byte[] decode = Base64.decode(encoded.getBytes(), 0);
                encrypted = Arrays.copyOfRange(decode, 16, decode.length);
                // Starts as null so the cleanup paths can tell whether a stream needs closing.
                cipherInputStream = null;
            } catch (Throwable th) {
                failure = th;
                break decrypt;
            }
            Throwable readFailure;
            read: {
                byte[] buffer;
                int read;
                try {
                    // Both hex strings are converted with hexToBytes, so each must have an even
                    // length.
                    byte[] iv = hexToBytes(ivHex);
                    byte[] salt = hexToBytes(saltHex);
                    Object[] transformation = new Object[1];
                    // The transformation name passed to Cipher.getInstance is produced by
                    // decodeString.
                    decodeString((short) (ExpandableListView.getPackedPositionType(0L) + 126),
                            Color.green(0) + 957087867, Color.alpha(0) - 911174316,
                            -44 - TextUtils.indexOf("", '0'), (byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            transformation);
                    Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
                    // The key is derived from the password and salt with an iteration count of 1
                    // and a key length of 256 bits.
                    PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                    short algorithmOffset = (short) (99 - View.resolveSizeAndState(0, 0, 0));
                    int algorithmMode = 957087882 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int algorithmStart = -911174297 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int algorithmLength = -30 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte algorithmMask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] algorithm = new Object[1];
                    decodeString(algorithmOffset, algorithmMode, algorithmStart, algorithmLength, algorithmMask,
                            algorithm);
                    String algorithmName = ((String) algorithm[0]).intern();
                    short providerOffset = (short) (ExpandableListView.getPackedPositionChild(0L) + 12);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int providerMode = 957087868 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    float complexFloat = TypedValue.complexToFloat(0);
                    int providerStart = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) - 911174264;
                    int providerLength = Drawable.resolveOpacity(0, 0) - 61;
                    float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    byte providerMask = (byte) (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1);
                    Object[] provider = new Object[1];
                    decodeString(providerOffset, providerMode, providerStart, providerLength, providerMask, provider);
                    // The factory uses the decoded algorithm and provider names, and
                    // generateSecret derives the key from spec.
                    SecretKey generateSecret = SecretKeyFactory.getInstance(algorithmName,
                            ((String) provider[0]).intern()).generateSecret(spec);
                    int blockSize = cipher.getBlockSize();
                    // Mode 2 is Cipher.DECRYPT_MODE. Only the first blockSize bytes of iv are
                    // used, so ivHex must supply at least one block or IvParameterSpec throws.
                    cipher.init(2, generateSecret, new IvParameterSpec(iv, 0, blockSize));
                    // Decryption happens lazily as the stream is read.
                    cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encrypted), cipher);
                    View.resolveSize(0, 0);
                    ViewConfiguration.getEdgeSlop();
                    ExpandableListView.getPackedPositionForGroup(0);
                    TextUtils.getTrimmedLength("");
                    TypedValue.complexToFloat(0);
                    buffer = new byte[8192];
                    // read returns -1 at the end of the data. Otherwise it returns how many bytes
                    // landed in the buffer.
                    read = cipherInputStream.read(buffer);
                } catch (Throwable th) {
                    readFailure = th;
                    break read;
                }
                flowSeed = (flowStep + 23) % 128;
                while (true) {
                    // At the end of the stream it closes and returns the collected text, and it
                    // returns the same text if close fails.
                    if (read < 0) {
                        try {
                            cipherInputStream.close();
                        } catch (Throwable th) {
                            return sb.toString();
                        }
                        flowStep = (flowSeed + 83) % 128;
                        return sb.toString();
                    }
                    try {
                        Object[] charset = new Object[1];
                        decodeString((short) (76 - Color.blue(0)),
                                957087887 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                -911174264 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 58,
                                (byte) KeyEvent.getDeadChar(0, 0), charset);
                        String charsetName = ((String) charset[0]).intern();
                        // Each chunk is turned into text with the decoded charset name before the
                        // next read.
                        sb.append(new String(buffer, 0, read, charsetName));
                        read = cipherInputStream.read(buffer);
                    } catch (Throwable th) {
                        readFailure = th;
                        // A decoding or read failure leaves the loop and is logged below instead
                        // of being thrown.
                        break;
                    }
                }
            }
            // A read failure is reported through LogReporter with a decoded tag and message. The
            // method then returns whatever was decrypted before the failure.
            try {
                short tagOffset = (short) (TextUtils.indexOf("", '0', 0) + 70);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int tagMode = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 957087866;
                int tagStart = TextUtils.lastIndexOf("", '0', 0, 0) - 911174258;
                int tagLength = -49 - TextUtils.indexOf("", "");
                byte tagMask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 1);
                Object[] tag = new Object[1];
                decodeString(tagOffset, tagMode, tagStart, tagLength, tagMask, tag);
                String logTag = ((String) tag[0]).intern();
                short messageOffset = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 77);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int messageMode = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 957087872;
                int messageStart = View.getDefaultSize(0, 0) - 911174246;
                int messageLength = -40 - (ViewConfiguration.getTouchSlop() >> 8);
                byte messageMask = (byte) View.resolveSize(0, 0);
                Object[] message = new Object[1];
                decodeString(messageOffset, messageMode, messageStart, messageLength, messageMask, message);
                LogReporter.logThrowable(logTag, ((String) message[0]).intern(), readFailure, false);
            } catch (Throwable th) {
                // If the logging step itself throws, the stream is closed and control falls to the
                // outer failure path.
                if (cipherInputStream != null) {
                    try {
                        cipherInputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
                failure = th;
                break decrypt;
            }
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (Throwable th) {
                    return sb.toString();
                }
                flowSeed = (flowStep + 57) % 128;
            }
            return sb.toString();
        }
        // Reached on a Base64 or copy failure or a failed read-log. It logs with a second decoded
        // tag and message and returns sb, which may hold partial text.
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        short tagOffset = (short) (69 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
        int tagMode = 957087867 - View.MeasureSpec.makeMeasureSpec(0, 0);
        float complexFloat = TypedValue.complexToFloat(0);
        int tagStart = -911174259 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1);
        int tagLength = android.os.Process.getGidForName("") - 48;
        byte tagMask = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] tag = new Object[1];
        decodeString(tagOffset, tagMode, tagStart, tagLength, tagMask, tag);
        String logTag = ((String) tag[0]).intern();
        float messageFloat = TypedValue.complexToFloat(0);
        short messageOffset = (short) (-59 - (messageFloat > 0.0F ? 1 : messageFloat == 0.0F ? 0 : -1));
        int messageMode = TextUtils.lastIndexOf("", '0', 0, 0) + 957087872;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int messageStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 911174225;
        int messageLength = (ViewConfiguration.getScrollBarSize() >> 8) - 36;
        byte messageMask = (byte) View.combineMeasuredStates(0, 0);
        Object[] message = new Object[1];
        decodeString(messageOffset, messageMode, messageStart, messageLength, messageMask, message);
        LogReporter.logThrowable(logTag, ((String) message[0]).intern(), failure, false);
        return sb.toString();
    }

    /**
     * Turns each pair of hex digits into one byte, high nibble first: "1f" gives (1 << 4) + 15 =
     * 31, and "ff" gives 255, stored as -1. An odd length makes the final charAt(i + 1) throw.
     */
    public static byte[] hexToBytes(String str) {
        int length = str.length();
        byte[] bytes = new byte[(length / 2)];
        flowStep = (flowSeed + 27) % 128;
        for (int i = 0; i < length; i += 2) {
            flowSeed = (flowStep + 37) % 128;
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        flowStep = (flowSeed + 37) % 128;
        return bytes;
    }

    /**
     * Packs the task and its parameters into one array, passes a fixed token pair and the current
     * time truncated to int, and hands everything to executeOnPool.
     */
    @TargetApi(3)
    public static void executeAsync(AsyncTask<Object, Object, Object> asyncTask, Object... params) {
        executeOnPool(new Object[]{asyncTask, params}, 1316792710, -1316792710, (int) System.currentTimeMillis());
    }

    /**
     * Unpacks the task and parameters from slots 0 and 1. It runs the task on
     * AsyncTask.THREAD_POOL_EXECUTOR, so the task runs alongside others rather than waiting on the
     * serial default executor. It returns null.
     */
    public static Object executeOnPool(Object[] objects, int token, int tokenComplement, int timestamp) {
        AsyncTask asyncTask = (AsyncTask) objects[0];
        Object[] params = (Object[]) objects[1];
        int step = flowStep + 25;
        flowSeed = step % 128;
        // Plain execute is chosen only when the platform is below Honeycomb and the counter step
        // is odd.
        if (step % 2 != 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            asyncTask.execute(params);
        } else {
            int next = flowSeed + 13;
            flowStep = next % 128;
            if (next % 2 == 0) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
                throw null;
            }
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape undeclared. The RuntimeException
        // return type lets callers write "throw sneakyThrow(t)", so the compiler sees the path
        // end.
        throw (T) thrown;
    }
}
