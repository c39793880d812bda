/*
 * Turns entries of a static byte table into strings. decrypt derives a length and a start position
 * through reflectively loaded helper methods, then builds each character from the previous one
 * plus a transformed payload byte, reading backwards through the table. The constructor decodes
 * four entries and keeps three of them as interned fields. The join methods place a freshly
 * decoded middle string between two caller strings. initKeys must fill the keys and payload before
 * any decode, and two static counters are stepped modulo 128 by most methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecryptor {

    /**
     * Keys that are XORed with a long constant or passed to the helper methods during decoding;
     * initKeys sets these.
     */
    public static int keyA;
    public static int keyB;
    public static int keyC;
    /**
     * Byte table that decrypt reads from a computed start index toward lower indexes; initKeys
     * sets it.
     */
    public static byte[] payload;
    // Branch counters updated on every call.
    public static int opaqueCounter = 1;
    /**
     * Companion to opaqueCounter. Each update sets one of the pair from the other plus a constant
     * modulo 128, so after the first update both stay within 0 to 127.
     */
    public static int opaqueState;
    /**
     * Decoded once in the constructor and interned; getPrimaryPrefix returns it and joinPrimary
     * places it before the suffix.
     */
    public final String primaryPrefix;
    /**
     * Decoded once in the constructor; joinSecondary places it before the suffix.
     */
    public final String secondaryPrefix;
    /**
     * Decoded once in the constructor; getPlainValue returns it.
     */
    public final String plainValue;

    static {
        // decrypt reads the keys and payload, so they must be set first. Class initialization runs
        // this block before the constructor or any static method can execute.
        initKeys();
        KeyEvent.getDeadChar(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getFadingEdgeLength();
        // Starting from opaqueCounter 1, this sets opaqueState to (1 + 53) % 128 = 54.
        opaqueState = (opaqueCounter + 53) % 128;
    }

    public StringDecryptor() {
        // Each decode call takes its shift, seed, offset, length seed and mask from platform calls
        // with fixed arguments plus constants. Here Color.argb(0, 0, 0, 0) and Color.blue(0) are
        // both 0, so the first call gets seed -1027498250 and mask 0. The shifted configuration
        // values are 0 whenever they are small enough, for example a touch slop below 256.
        short shift = (short) View.combineMeasuredStates(0, 0);
        int seed = Color.argb(0, 0, 0, 0) - 1027498250;
        int offset = -20938624 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        int lengthSeed = -8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte mask = (byte) Color.blue(0);
        Object[] result = new Object[1];
        decrypt(shift, seed, offset, lengthSeed, mask, result);
        // Interning makes equal decoded strings share one instance.
        primaryPrefix = ((String) result[0]).intern();

        // Each later decode uses a different offset and length seed, so it selects a different
        // table entry.
        shift = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
        seed = -1027498202 - AndroidCharacter.getMirror('0');
        long uptimeMillis = SystemClock.uptimeMillis();
        offset = -20938589 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        lengthSeed = -8 - TextUtils.getTrimmedLength("");
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        result = new Object[1];
        decrypt(shift, seed, offset, lengthSeed, mask, result);
        secondaryPrefix = ((String) result[0]).intern();

        shift = (short) (TextUtils.indexOf("", '0') + 1);
        seed = KeyEvent.getDeadChar(0, 0) - 1027498250;
        offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 20938556;
        lengthSeed = -8 - ExpandableListView.getPackedPositionType(0L);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        mask = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        result = new Object[1];
        decrypt(shift, seed, offset, lengthSeed, mask, result);
        plainValue = ((String) result[0]).intern();

        shift = (short) Color.red(0);
        seed = -1027498239 - (byte) KeyEvent.getModifierMetaStateMask();
        offset = -20938522 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        lengthSeed = -27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        result = new Object[1];
        decrypt(shift, seed, offset, lengthSeed, mask, result);
        ((String) result[0]).intern();
    }

    // Decodes one entry of the payload table into result[0].
    public static void decrypt(short shift, int firstSeed, int offset, int lengthSeed, byte mask, Object[] result) {
        // Any failure, from a helper method or from decoding, reaches the outer catch and is
        // rethrown through sneakyThrow. Callers therefore see the original exception type without
        // it being declared.
        try {
            // The state carries position, current, previous and index between this method and the
            // helper y.
            DecryptState state = new DecryptState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = StringDecryptor.keyB;
            Throwable failure;
            // Leaving this labeled block early means a reflective call threw. The code after the
            // block unwraps and rethrows that failure.
            failed:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    Map cache = ReflectionCache.methodCache;
                    // Helper methods are cached in ReflectionCache.methodCache under fixed int
                    // keys, so the class lookup and getMethod run only on a cache miss. The
                    // position lookup below reuses the same key and therefore the same method s.
                    Object method = cache.get(-1723014006);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The helper class comes from ReflectionCache.loadClass with a char and
                        // two ints built from platform calls. It must expose a static method
                        // s(int, int).
                        Class helper = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 24706),
                                -1 - (byte) KeyEvent.getModifierMetaStateMask(), 40 - View.MeasureSpec.getMode(0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helper.getMethod("s", types);
                        cache.put(-1723014006, method);
                    }
                    // The length comes from s(lengthSeed, keyB). A result of -1 switches to
                    // reading the length from the payload table.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int needsLookup;
                if (length == -1) {
                    needsLookup = 1;
                } else {
                    needsLookup = 0;
                }
                if (needsLookup != 0) {
                    byte[] data = StringDecryptor.payload;
                    if (data != null) {
                        int count = data.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = data[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-233702498);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (24706 - android.os.Process.getGidForName("")),
                                            TextUtils.indexOf("", "", 0, 0),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 40))
                                            .getMethod("p", int.class);
                                    cache.put(-233702498, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            converted[index] = convertedValue;
                        }
                        data = converted;
                    }
                    // If payload is null this throws NullPointerException, so the table read below
                    // never runs.
                    data.getClass();
                    byte[] table = StringDecryptor.payload;
                    int positionKey = StringDecryptor.keyA;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = positionKey;
                        args[0] = offset;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1723014006);
                        if (method == null) {
                            char classSeed = (char) (24707 - View.MeasureSpec.getSize(0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class helper = (Class) ReflectionCache.loadClass(classSeed,
                                    pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    40 - TextUtils.indexOf("", "", 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helper.getMethod("s", types);
                            cache.put(-1723014006, method);
                        }
                        // The table index comes from s(offset, keyA).
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // The length is the table byte XORed with the long constant, plus keyB XORed
                    // with it, truncated to a byte. The result therefore lies between -128 and
                    // 127, and a negative value skips decoding.
                    length = (byte) ((byte) (int) (table[position] ^ 0xa3783509722fcd70L)
                            + (int) (StringDecryptor.keyB ^ 0xa3783509722fcd70L));
                }
                // A length of zero or less leaves the builder empty, so result[0] becomes the
                // empty string.
                if (length > 0) {
                    // The start position is offset + length - 2 + (keyA XORed with the constant,
                    // taken as an int), plus 1 when the length was read from the table. With
                    // needsLookup 1, (1 ^ 1) = 0 differs from 1, adding 1; with needsLookup 0
                    // nothing is added.
                    state.position = offset + length - 2 + (int) (StringDecryptor.keyA ^ 0xa3783509722fcd70L)
                            + ((needsLookup ^ 1) != 1 ? 1 : 0);
                    int seedKey = StringDecryptor.keyC;
                    Object appended;
                    try {
                        // The helper y receives the state, firstSeed, keyC and the builder. Its
                        // return value is treated as a StringBuilder, and state.current is
                        // appended to it as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = firstSeed;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1587026704);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class helper = (Class) ReflectionCache.loadClass((char) (24708
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16, 40 - Color.green(0));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = helper.getMethod("y", types);
                            cache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each following character is computed relative to previous, so it must start
                    // as the first character.
                    state.previous = state.current;
                    byte[] data = StringDecryptor.payload;
                    if (data != null) {
                        int count = data.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            converted[index] = (byte) (int) (data[index] ^ 0xa3783509722fcd70L);
                        }
                        data = converted;
                    }
                    // hasData is 1 exactly when payload is non-null. Without a payload, the loop
                    // throws NullPointerException on its first pass.
                    int hasData = data != null ? 1 : 0;
                    // The index starts at 1 because the first character already came from the
                    // helper, so length counts every character of the result.
                    state.index = 1;
                    while (state.index < length) {
                        if (hasData == 0) {
                            state.position--;
                            throw null;
                        }
                        // Each step reads one payload byte, moving toward lower indexes, and XORs
                        // it with the long constant truncated to a byte. It then adds shift,
                        // applies mask with XOR, and adds the outcome to the previous character.
                        // Example: previous 'a' (97), a decoded byte of 3, shift 0 and mask 0 give
                        // 'd' (100). Character sums wrap within 16 bits.
                        byte value = (byte) (int) (StringDecryptor.payload[state.position--] ^ 0xa3783509722fcd70L);
                        builder.append(state.current = (char) (state.previous + ((byte) (value + shift) ^ mask)));
                        state.previous = state.current;
                        state.index++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. When a cause
            // exists it is rethrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Fills the three keys and the payload that every decode reads.
     */
    public static void initKeys() {
        keyA = 1930474224;
        keyB = 1915735387;
        keyC = 1326558210;
        payload = new byte[]{-114, 124, 69, -70, 65, -54, 117, 123, -117, -119, 55, -80, -113, 118, -123, 99, -120, 117, -113, -120, 79, -51, 125, 115, 68, -76, 74, 112, -123, -73, 115, -116, 112, 124, -114, 124, 69, -70, 65, -54, 117, 123, -117, -119, 55, -80, -113, 118, -123, 99, -120, 117, -113, -120, 79, -51, 125, 115, 68, -50, 48, 112, -123, -73, 115, -116, 112, 124, -114, 124, 69, -70, 65, -54, 117, 123, -117, -119, 55, -80, -113, 118, -123, 99, -120, 117, -113, -120, 79, -51, 125, 115, 68, -68, 66, 112, -123, -73, 115, -116, 112, 124, -114, 70, -56, 123, 77, -77, 120, 114, -113, -115, 114, 114, -97, -114, 123, -83, 125, -107, 115, 98, -74, 120, 92, -81, 115, 108, -111, 67, 112, 112, 112, 112, 112, 112};
    }

    /**
     * Returns first, then a decoded middle string, then second. A null argument counts as the
     * empty string, so two nulls return only the middle string. The middle string is decoded again
     * on every call.
     */
    public static String joinWithSeparator(String first, String second) {
        StringBuilder builder = new StringBuilder();
        if (first != null) {
            opaqueCounter = (opaqueState + 111) % 128;
        } else {
            first = "";
        }
        builder.append(first);
        short shift = (short) (TextUtils.indexOf("", '0', 0) + 1);
        int seed = -1027498307 - (ViewConfiguration.getTapTimeout() >> 16);
        int offset = -20938508 - View.getDefaultSize(0, 0);
        // Process and thread ids below 4194304 shift to 0, which gives lengthSeed -42 and mask 0.
        int lengthSeed = -42 - (android.os.Process.myPid() >> 22);
        byte mask = (byte) (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decrypt(shift, seed, offset, lengthSeed, mask, result);
        builder.append(((String) result[0]).intern());
        if (second != null) {
            opaqueCounter = (opaqueState + 25) % 128;
        } else {
            second = "";
        }
        return builder.append(second).toString();
    }

    /**
     * args[0] must be a StringDecryptor and args[1] a String or null. The result joins
     * primaryPrefix with that suffix through joinWithSeparator.
     */
    public static Object joinPrimaryImpl(Object[] args, int key, int keyComplement, int hash) {
        StringDecryptor decryptor = (StringDecryptor) args[0];
        String suffix = (String) args[1];
        opaqueState = (opaqueCounter + 87) % 128;
        String joined = joinWithSeparator(decryptor.primaryPrefix, suffix);
        opaqueCounter = (opaqueState + 107) % 128;
        return joined;
    }

    /**
     * Returns the value decoded at construction after stepping the shared counters.
     */
    public final String getPlainValue() {
        int step = opaqueState + 5;
        int next = step % 128;
        opaqueCounter = next;
        if (step % 2 == 0) {
            throw null;
        }
        next += 43;
        opaqueState = next % 128;
        int parity = next % 2;
        String value = this.plainValue;
        if (parity != 0) {
            int trap = 71 / 0;
        }
        return value;
    }

    /**
     * Performs the same join as joinPrimary but with secondaryPrefix, calling joinWithSeparator
     * directly.
     */
    public final String joinSecondary(String suffix) {
        int step = opaqueState + 1;
        opaqueCounter = step % 128;
        int parity = step % 2;
        String joined = joinWithSeparator(secondaryPrefix, suffix);
        if (parity == 0) {
            int trap = 34 / 0;
        }
        opaqueState = (opaqueCounter + 87) % 128;
        return joined;
    }

    /**
     * Returns the prefix decoded at construction after stepping opaqueState.
     */
    public final String getPrimaryPrefix() {
        int step = opaqueCounter + 111;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return primaryPrefix;
    }

    /**
     * Packs this object and the suffix into an array for joinPrimaryImpl. The identity hash passed
     * alongside is fetched through reflection, which is why the reflection exceptions are
     * declared.
     */
    public final String joinPrimary(String suffix) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) joinPrimaryImpl(new Object[]{this, suffix}, -1317216480, 1317216480,
                ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
    }

    /**
     * Decodes a string on every call and interns it, so repeated calls return the same instance.
     * An elapsed CPU time above zero makes shift 0; a reading of exactly zero makes it 1.
     */
    public static String getSharedValue() {
        opaqueState = (opaqueCounter + 119) % 128;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        short shift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        float complexToFloat = TypedValue.complexToFloat(0);
        int seed = -1027498238 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int offset = ImageFormat.getBitsPerPixel(0) - 20938521;
        int lengthSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 28;
        byte mask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] result = new Object[1];
        decrypt(shift, seed, offset, lengthSeed, mask, result);
        String value = ((String) result[0]).intern();
        opaqueState = (opaqueCounter + 117) % 128;
        return value;
    }

    /**
     * Rethrows any Throwable without a checked declaration by casting it to an inferred type
     * parameter. The RuntimeException return type only lets callers write "throw", and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
