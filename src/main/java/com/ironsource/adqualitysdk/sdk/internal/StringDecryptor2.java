/*
 * Builds the strings this ProviderContract returns at call time: each getter derives a key char
 * and an offset from platform calls, passes them to decrypt with a one-element out array, and
 * interns what comes back. decrypt walks the input one character at a time, mixing it with a key
 * schedule that three step methods update. Those step methods are found by reflection on first use
 * and kept in RuntimeLoader.methodCache. Most methods advance one of the static cursors modulo 128
 * and branch on its parity, so the cursors are state shared across all calls. getHostClass returns
 * the Chartboost class, and getConfig delegates to createIdentifier.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecryptor2 implements ProviderContract {
    /**
     * Every update to these cursors takes the result % 128, so each one stays in 0..127;
     * readCursor and writeCursor feed each other across the public methods.
     */
    public static int readCursor;
    public static int writeCursor = 1;
    public static int tempCursor;
    public static int seedCursor = 1;

    // Decodes an obfuscated string; the step functions are resolved reflectively and cached.
    public static void decrypt(char key, String data, String seed, int offset, Object[] out) {
        try {
            StringDecryptor2.tempCursor = (seedCursor + 101) % 128;
            char[] keyChars = (char[]) seed.toCharArray();
            char[] input = (char[]) data.toCharArray();
            int branch = StringDecryptor2.tempCursor + 31;
            seedCursor = branch % 128;
            if (branch % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] tableSeed = (char[]) "".toCharArray();
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // Working copies are made so that the per-character updates below write into fresh
            // arrays, not into the arrays built from seed.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            // The caller's key is XORed into the first key char and offset is added to the third
            // table entry, so the same data decodes differently for each key and offset pair; the
            // char cast keeps only the low 16 bits of offset, so 65537 adds 1.
            keyCopy[0] ^= key;
            table[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            // state.position is the one index shared by this loop and the step methods, which
            // receive state and read it from there.
            state.position = 0;
            seedCursor = (StringDecryptor2.tempCursor + 11) % 128;
            while (state.position < inputLength) {
                Throwable failure;
                step: {
                    Map map;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        map = RuntimeLoader.methodCache;
                        // Each step method is looked up by a fixed integer key; only on a miss is
                        // its class loaded and getMethod called, and the result is stored so later
                        // characters and later calls reuse it.
                        Object method = map.get(-1411765215);
                        if (method == null) {
                            method = ((Class) RuntimeLoader.loadClass((char) (Drawable.resolveOpacity(0, 0) + 24707),
                                    Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                                    .getMethod("", Object.class);
                            map.put(-1411765215, method);
                        }
                        // The first step method returns the table index for this character, and
                        // the second returns the key index used for the write-back below.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = map.get(-362514455);
                        if (method2 == null) {
                            char classKey = (char) (AndroidCharacter.getMirror('0') + 24659);
                            int classOffset = 48 - AndroidCharacter.getMirror('0');
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method2 = ((Class) RuntimeLoader.loadClass(classKey, classOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                    .getMethod("", Object.class);
                            map.put(-362514455, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // position % 4 cycles through the first four key chars, so position 5 uses
                    // keyCopy[1].
                    int mixedKey = keyCopy[state.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixedKey;
                        args[0] = state;
                        Object method = map.get(-1681062328);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class loaded = (Class) RuntimeLoader.loadClass((char) (24708
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    40 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = loaded.getMethod("", parameterTypes);
                            map.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int mixedKey2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixedKey2;
                        Object method = map.get(401489628);
                        if (method == null) {
                            Class loaded = (Class) RuntimeLoader.loadClass((char) (24707 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    ViewConfiguration.getEdgeSlop() >> 16, View.resolveSize(0, 0) + 40);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = loaded.getMethod("", parameterTypes);
                            map.put(401489628, method);
                        }
                        // The returned char replaces the table entry at keyIndex, so each
                        // character changes the table that later characters read.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    table[keyIndex] = charValue;
                    // state.value, as left by the step calls, is written back into the key at
                    // keyIndex and also becomes the XOR mask for this character.
                    char current = keyCopy[keyIndex] = state.value;
                    int position = state.position;
                    // The output char is the mask XOR the input char XOR two fixed constants; the
                    // final char cast truncates the result to 16 bits.
                    output[position] = (char) (int) ((long) (current ^ input[position]) ^ (int) (-1399104173 ^ 0xaeaf18325588bd4eL)
                            ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    state.position = position + 1;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is unwrapped first so that callers see
                // the step method's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Callers must pass an array with at least one slot; the decoded text is returned only
            // through out[0].
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave as-is through rethrow, without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a name, wraps it in a new ConfigEntry and returns that entry; getConfig calls it
     * with this as args[0].
     */
    public static Object createIdentifier(Object[] args, int arg2, int arg3, int arg4) {
        StringDecryptor2 self = (StringDecryptor2) args[0];
        Object entry = ConfigEntry.instance;
        char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The offset depends on the sign of the CPU time: any positive value gives 1 - 1 = 0, and
        // exactly 0 gives 1.
        int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decrypt(key, "", "", offset, result);
        // Interning makes equal decoded names share one String instance across calls.
        String name = ((String) result[0]).intern();
        ConfigEntry config = new ConfigEntry(name);
        int step = writeCursor + 39;
        readCursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return config;
    }

    @Override
    public final String getName() {
        readCursor = (writeCursor + 15) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0, so the sign term is 0 and the key stays 15847.
        char key = (char) (15847 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int offset = TextUtils.getCapsMode("", 0, 0) - 1626708001;
        Object[] result = new Object[1];
        decrypt(key, "",
                "", offset, result);
        String name = ((String) result[0]).intern();
        int step = readCursor + 117;
        writeCursor = step % 128;
        if (step % 2 == 0) {
            int crash = 28 / 0;
        }
        return name;
    }

    @Override
    public final SegmentedText.Credentials getCredentials() {
        int phaseA = SegmentedText.Credentials.phaseA;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int offset = TextUtils.indexOf("", "", 0, 0) - 955991485;
        Object[] result = new Object[1];
        // Two strings are decoded in turn, each with its own key and offset, and become the two
        // constructor arguments in that order.
        decrypt(key, "",
                "", offset, result);
        String first = ((String) result[0]).intern();
        char key2 = (char) (Gravity.getAbsoluteGravity(0, 0) + 32934);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and offset2 stays 806232017.
        int offset2 = 806232017 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] result2 = new Object[1];
        decrypt(key2, "", "", offset2, result2);
        String second = ((String) result2[0]).intern();
        SegmentedText.Credentials credentials = new SegmentedText.Credentials(first, second);
        int step = readCursor + 125;
        writeCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return credentials;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        try {
            // The fourth argument comes from a reflective static call on System that takes this;
            // any failure there or in createIdentifier is rethrown unchecked.
            return (ReflectiveResolver) createIdentifier(new Object[]{this}, -1031685227, 1031685227,
                    ((Integer) System.class.getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getHostClass() {
        int current = StringDecryptor2.readCursor;
        writeCursor = (current + 35) % 128;
        // The class literal is returned directly, so no class is loaded by name at this point.
        Class<Chartboost> hostClass = Chartboost.class;
        int step = current + 47;
        writeCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return hostClass;
    }

    @Override
    public final String getKey() {
        int step = readCursor + 61;
        writeCursor = step % 128;
        Object decoded;
        // The parity of step chooses between two key and offset derivations; both branches decode
        // into decoded, which is then interned.
        if (step % 2 == 0) {
            char key = (char) (-1 >>> TextUtils.indexOf("", '\u001e'));
            int offset = ViewConfiguration.getJumpTapTimeout() % 67;
            Object[] result = new Object[1];
            decrypt(key, "", "", offset, result);
            decoded = result[0];
        } else {
            char key = (char) (-1 - TextUtils.indexOf("", '0'));
            int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] result = new Object[1];
            decrypt(key, "", "", offset, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is what lets a checked Throwable escape; callers write "throw
        // rethrow(...)" so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
