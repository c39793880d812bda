/*
 * Produces the strings this provider hands out by running numeric arguments through decode, which
 * rebuilds text one character at a time from bytes in TABLE. Most accessors compute decode's
 * arguments from Android platform calls on fixed inputs plus large offsets, read the text from a
 * one-element result array and intern it. The text is returned directly, or wrapped in a
 * DependencyProvider or a SegmentedText.IntBlockDecoder. decode gets its helper methods through
 * IntBlockDecoder9.loadClass and keeps the Method objects in IntBlockDecoder9.methodCache. The
 * four static counters are advanced modulo 128 on each call and choose which arithmetic branch
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * The counters below are static, so every instance and every decode call reads and advances the
 * same values, and one call's updates change the branches the next call takes.
 */
public final class ByteStringDecoder implements ProviderContract {
    /**
     * outerState and outerSeed are advanced by the accessors, and innerState and innerSeed by
     * decode. Each update takes a sum of small non-negative numbers modulo 128, so after the first
     * update the values stay in 0..127.
     */
    public static int outerState;
    public static int outerSeed = 1;
    public static int innerState;
    public static int innerSeed = 1;
    /**
     * decode reads bytes from this array at indices derived from its position argument, so every
     * index it reaches has to fall inside the array.
     */
    public static final byte[] TABLE = {};

    // Decodes an obfuscated string from TABLE and stores it in result[0].
    public static void decode(short shift, int salt, int position, int encodedLength, byte mask, Object[] result) {
        // Every throwable, including checked ones from reflection, reaches the outer catch and
        // leaves through sneakyThrow, so decode declares no exceptions.
        try {
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            Throwable error;
            // Any failure in a reflective step sets error and leaves this block, which skips the
            // assignment to result[0]. On failure the caller's array is left as it was.
            failed: {
                int length;
                int fromTable;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1915735379;
                    args[0] = encodedLength;
                    Map cache = IntBlockDecoder9.methodCache;
                    // The Method is looked up once and then reused. The same key is used again
                    // further down, so whichever call site runs first fills the entry for the
                    // others.
                    Object method = cache.get(-1723014006);
                    if (method == null) {
                        Class owner = (Class) IntBlockDecoder9.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                ViewConfiguration.getLongPressTimeout() >> 16, (android.os.Process.myPid() >> 22) + 40);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(-1723014006, method);
                    }
                    // A helper turns encodedLength and a fixed constant into the real length. A
                    // return of -1 means the length has to be read from TABLE instead; fromTable
                    // then becomes 1 and also adds 1 to the start position computed later.
                    length = (Integer) ((Method) method).invoke(null, args);
                    if (length == -1) {
                        fromTable = 1;
                    } else {
                        fromTable = 0;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                byte[] table = ByteStringDecoder.TABLE;
                if (fromTable != 0) {
                    byte[] decodedTable = new byte[72];
                    for (int index = 0; index < 72; index++) {
                        byte raw = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Map cache = IntBlockDecoder9.methodCache;
                            Object method = cache.get(-233702498);
                            if (method == null) {
                                char ownerKey = (char) (24707 - View.resolveSize(0, 0));
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) IntBlockDecoder9.loadClass(ownerKey,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                                        Color.red(0) + 40)).getMethod("", int.class);
                                cache.put(-233702498, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        decodedTable[index] = byteValue;
                    }
                    // The parity of innerSeed + 99 picks how the table byte becomes a length. For
                    // example, with the initial innerSeed of 1 the step is 100, innerState becomes
                    // 100, and the parity is 0, so the evenIndex path runs.
                    int step = innerSeed + 99;
                    innerState = step % 128;
                    int parity = step % 2;
                    int computed;
                    resolved: {
                        int oddIndex;
                        oddParity: {
                            int evenIndex;
                            try {
                                // Both branches ask the same cached helper to map position to a
                                // table index; only the arithmetic applied to the byte afterwards
                                // differs.
                                if (parity != 0) {
                                    Object[] args = new Object[2];
                                    args[1] = 1491982076;
                                    args[0] = position;
                                    Map cache = IntBlockDecoder9.methodCache;
                                    Object method = cache.get(-1723014006);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class owner = (Class) IntBlockDecoder9.loadClass((char) (24707
                                                - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                                ViewConfiguration.getScrollBarSize() >> 8,
                                                40 - TextUtils.indexOf("", "", 0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod("", types);
                                        cache.put(-1723014006, method);
                                    }
                                    oddIndex = (Integer) ((Method) method).invoke(null, args);
                                    break oddParity;
                                }
                                Object[] args = new Object[2];
                                args[1] = 1491982076;
                                args[0] = position;
                                Map cache = IntBlockDecoder9.methodCache;
                                Object method = cache.get(-1723014006);
                                if (method == null) {
                                    Class owner = (Class) IntBlockDecoder9.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 24707), ViewConfiguration.getJumpTapTimeout() >> 16,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1723014006, method);
                                }
                                evenIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            computed = (byte) (int) (table[evenIndex] ^ 0xa3783509722fcd70L)
                                    + (int) (1915735379 ^ 0xa3783509722fcd70L);
                            break resolved;
                        }
                        computed = (byte) (int) (table[oddIndex] + -6667520933635306128L)
                                % (int) (1915735379 + -6667520933635306128L);
                    }
                    // Casting to byte limits a length read from the table to -128..127, so a
                    // non-positive byte produces an empty string.
                    length = (byte) computed;
                }
                // When the length is zero or negative, no characters are appended and result[0]
                // becomes the empty string.
                if (length > 0) {
                    // The start index combines the caller's position, the length, a fixed constant
                    // and fromTable. Later characters are read relative to this index.
                    state.position = position + length - 2 + (int) (1491982076 ^ 0xa3783509722fcd70L) + fromTable;
                    Object appended;
                    try {
                        // The first character comes from a helper that takes the state, the salt,
                        // a constant and the builder. It leaves the character in state.ch and
                        // returns the builder that the character is appended to.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = -773693093;
                        args[1] = salt;
                        args[0] = state;
                        Map cache = IntBlockDecoder9.methodCache;
                        Object method = cache.get(-1587026704);
                        if (method == null) {
                            char ownerKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 24708);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) IntBlockDecoder9.loadClass(ownerKey,
                                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    KeyEvent.normalizeMetaState(0) + 40);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            cache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.ch);
                    // Each later character is derived from the one before it through state.prev,
                    // so a wrong first character corrupts the whole string.
                    state.prev = state.ch;
                    byte[] decodedTable = new byte[72];
                    for (int index = 0; index < 72; index++) {
                        decodedTable[index] = (byte) (int) (table[index] ^ 0xa3783509722fcd70L);
                    }
                    // innerState is set once here and not changed inside the loop. The loop writes
                    // only innerSeed, so step, and with it the chosen branch, stays the same for
                    // every character of one call.
                    innerState = (innerSeed + 27) % 128;
                    state.count = 1;
                    // count starts at 1 because the first character has already been appended, so
                    // the string ends up exactly length characters long.
                    while (state.count < length) {
                        int step = innerState + 45;
                        innerSeed = step % 128;
                        char next;
                        // The even branch doubles the position and shifts prev right. The odd
                        // branch reads the current byte, moves the position back by one, and adds
                        // the adjusted byte to prev.
                        if (step % 2 == 0) {
                            int current = state.position;
                            state.position = current << 1;
                            byte value = (byte) (int) (table[current] | 0xa3783509722fcd70L);
                            next = (char) (state.prev >>> ((byte) (value >> shift) | mask));
                        } else {
                            byte value = (byte) (int) (table[state.position--] ^ 0xa3783509722fcd70L);
                            next = (char) (state.prev + ((byte) (value + shift) ^ mask));
                        }
                        state.ch = next;
                        builder.append(state.ch);
                        state.prev = state.ch;
                        state.count++;
                    }
                }
                // This line is also reached when the length was non-positive, and then it stores
                // the empty string.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the helper's own exception.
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
     * args[0] is cast to this class. The decoded text is interned and wrapped in a new
     * DependencyProvider, which is returned as the configuration.
     */
    public static Object configImpl(Object[] args, int salt, int negatedSalt, int identity) {
        ByteStringDecoder self = (ByteStringDecoder) args[0];
        Object token = DependencyProvider.token;
        // The decode arguments start from fixed base values; the platform calls only shift them by
        // the results of calls on zero or empty inputs.
        short shift = (short) (-43 - (ViewConfiguration.getTapTimeout() >> 16));
        int decodeSalt = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1546802237;
        int decodePosition = KeyEvent.keyCodeFromString("") - 717364045;
        int decodeLength = (ViewConfiguration.getPressedStateDuration() >> 16) - 29;
        byte mask = (byte) Color.red(0);
        Object[] result;
        Object[] holder = result = new Object[1];
        decode(shift, decodeSalt, decodePosition, decodeLength, mask, result);
        // Interning means equal decoded strings share a single instance across calls.
        String decoded = ((String) holder[0]).intern();
        DependencyProvider provider = new DependencyProvider(decoded);
        int step = outerState + 71;
        outerSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return provider;
    }

    @Override
    public final String getName() {
        // The outer counters are advanced before and after decoding, so each call changes the
        // state seen by the next accessor.
        outerSeed = (outerState + 39) % 128;
        short shift = (short) (87 - Color.blue(0));
        int salt = 1546802232 + (ViewConfiguration.getTouchSlop() >> 8);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int position = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 717364108;
        int length = 10 - TextUtils.lastIndexOf("", '0');
        byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] result = new Object[1];
        decode(shift, salt, position, length, mask, result);
        String name = ((String) result[0]).intern();
        outerState = (outerSeed + 47) % 128;
        return name;
    }

    @Override
    public final ReflectiveResolver getConfig() {
        try {
            // identityHashCode is fetched by reflection and passed to configImpl together with a
            // salt and its negation. Any throwable from that path leaves unchecked through
            // sneakyThrow.
            return (ReflectiveResolver) configImpl(new Object[]{this}, 1581812099, -1581812099,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getKey() {
        // getKey uses the same base constants as configImpl for shift, salt, position and length;
        // only the platform-derived offsets and the mask source differ.
        outerSeed = (outerState + 25) % 128;
        short shift = (short) (-43 - ExpandableListView.getPackedPositionType(0L));
        int salt = 1546802237 + TextUtils.getCapsMode("", 0, 0);
        int position = Color.blue(0) - 717364045;
        int length = View.MeasureSpec.getMode(0) - 29;
        byte mask = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result;
        Object[] holder = result = new Object[1];
        decode(shift, salt, position, length, mask, result);
        String key = ((String) holder[0]).intern();
        int step = outerSeed + 95;
        outerState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final Class getHostClass() {
        // Returns the PlacementType class object without decoding anything; only the outer
        // counters are updated.
        int state = outerState;
        outerSeed = (state + 13) % 128;
        Class<PlacementType> hostClass = PlacementType.class;
        int step = state + 31;
        outerSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return hostClass;
    }

    @Override
    public final SegmentedText.IntBlockDecoder getCredentials() {
        // Two independent decode calls produce the two strings, which are passed to the
        // SegmentedText.IntBlockDecoder constructor in order: first, then second.
        int token = SegmentedText.IntBlockDecoder.classToken;
        short shift = (short) (-102 - (KeyEvent.getMaxKeyCode() >> 16));
        int salt = 1546802232 - TextUtils.indexOf("", "", 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int position = -717364064 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 18;
        byte mask = (byte) (android.os.Process.myTid() >> 22);
        Object[] result;
        Object[] holder = result = new Object[1];
        decode(shift, salt, position, length, mask, result);
        String first = ((String) holder[0]).intern();
        short secondShift = (short) (TextUtils.indexOf("", '0') - 93);
        float minVolume = AudioTrack.getMinVolume();
        int secondSalt = 1546802188 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int secondPosition = TextUtils.lastIndexOf("", '0') - 717364046;
        int secondLength = -32 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte secondMask = (byte) View.resolveSize(0, 0);
        Object[] secondResult = new Object[1];
        // The second decode runs after the first has already advanced innerSeed and innerState, so
        // it starts from the counters the first call left behind.
        decode(secondShift, secondSalt, secondPosition, secondLength, secondMask, secondResult);
        String second = ((String) secondResult[0]).intern();
        SegmentedText.IntBlockDecoder credentials = new SegmentedText.IntBlockDecoder(first, second);
        int step = outerSeed + 27;
        outerState = step % 128;
        if (step % 2 != 0) {
            int trap = 52 / 0;
        }
        return credentials;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
