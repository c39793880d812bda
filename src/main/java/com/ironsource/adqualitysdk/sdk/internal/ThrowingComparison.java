/*
 * Provides a Comparison base whose object and string comparisons never return normally. Each one
 * joins a decoded prefix, the left operand, a decoded separator and the right operand into a
 * message, then throws that message in a RuntimeException. decodeString produces the prefix and
 * separator. It builds a 16-character alphabet and a width value through reflected methods cached
 * in ReflectionCache, maps payload characters two at a time through that alphabet, and XORs every
 * result character. Any failure during decoding reaches the caller unchecked through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Comparison whose object and string comparisons are not supported and always throw.
 */
public abstract class ThrowingComparison extends Comparison {

    /**
     * Each update sets one counter to the other counter plus a constant, modulo 128, so
     * non-negative inputs keep both values within 0 to 127.
     */
    public static int rotationIndex;
    public static int rotationCursor = 1;

    public static final char[] EMPTY_CHARS = {};

    public ThrowingComparison(ContextHolder left, ContextHolder right, LogSink leftValue) {
        super(left, right, leftValue);
    }

    // Decodes an obfuscated string into out[0]: characters are substituted pairwise through
    // a 16-entry alphabet and the result is XOR-ed with a fixed mask.
    public static void decodeString(byte key, String payload, int length, Object[] out) {
        // The whole body sits in one try so that any Throwable, including checked ones from
        // reflection, reaches the caller unchanged through rethrow instead of being wrapped.
        try {
            char[] payloadChars = payload.toCharArray();
            // state is the single mutable record passed to the reflected pair methods: cursor
            // marks the current pair, and the rows and columns of both characters are read from it
            // after each call.
            PairDecodeState state = new PairDecodeState();
            final char[] table = EMPTY_CHARS;
            // The alphabet gets one entry per table character from a reflected single-int method;
            // its 16 entries are later indexed as row * fillerChar + column.
            char[] alphabet = new char[16];
            for (int i = 0; i < 16; i++) {
                rotationCursor = (rotationIndex + 29) % 128;
                char c = table[i];
                char decoded;
                try {
                    Object[] args = {(int) c};
                    Map map = ReflectionCache.cache;
                    // The Method is looked up once per cache key and then stored, so later calls
                    // skip both resolveClass and getMethod.
                    Object method = map.get(-233523752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                                .getMethod("", int.class);
                        map.put(-233523752, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps whatever the target throws; rethrowing the cause
                    // lets the target's own exception reach the caller, and a Throwable with no
                    // cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                alphabet[i] = decoded;
            }

            // fillerChar serves as the row width in every alphabet index and is also passed as an
            // int to the reflected pair methods.
            final char fillerChar;
            try {
                Object[] args = {55343};
                Map map = ReflectionCache.cache;
                // Uses the same cache key as the alphabet loop, so once that loop has run, this
                // lookup finds the Method cached there.
                Object method = map.get(-233523752);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(
                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24707),
                            KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40))
                            .getMethod("", int.class);
                    map.put(-233523752, method);
                }
                fillerChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // payload must hold at least length characters. With an odd length the last character
            // has no partner and is only shifted by key; for example, length 5 gives count 4,
            // output[4] = payloadChars[4] - key, and pairs at 0-1 and 2-3.
            char[] output = new char[length];
            int count = length;
            if (length % 2 != 0) {
                count--;
                output[count] = (char) (payloadChars[count] - key);
            }

            // Pairs are handled only when at least two characters remain, so a length of 0 or 1
            // goes straight to the XOR step.
            if (count > 1) {
                rotationCursor = (rotationIndex + 49) % 128;
                state.cursor = 0;
                rotationIndex = (rotationCursor + 49) % 128;
                while (state.cursor < count) {
                    state.firstChar = payloadChars[state.cursor];
                    state.secondChar = payloadChars[state.cursor + 1];
                    // Two equal characters are not mapped as a pair; each is shifted by key, the
                    // same way as the odd leftover.
                    if (state.firstChar == state.secondChar) {
                        output[state.cursor] = (char) (state.firstChar - key);
                        output[state.cursor + 1] = (char) (state.secondChar - key);
                    } else {
                        // For distinct characters the reflected call receives state and fillerChar
                        // and returns a column; the code then reads rows and columns from state to
                        // choose one of three mappings.
                        Map map = ReflectionCache.cache;
                        int matchColumn;
                        try {
                            Object[] args = {
                                    state, state, (int) fillerChar,
                                    state, state, (int) fillerChar,
                                    state, state, (int) fillerChar,
                                    state, state, (int) fillerChar,
                                    state
                            };
                            Object method = map.get(551136299);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24707);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.resolveClass(classKey,
                                        -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        TextUtils.getTrimmedLength("") + 40);
                                method = owner.getMethod("",
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class,
                                        Object.class);
                                map.put(551136299, method);
                            }
                            matchColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = state.secondColumn;
                        // When the returned column equals the second column, the first index comes
                        // from another reflected call and the second index is built directly; with
                        // width w, secondRow 2 and secondColumn 3, secondIndex is 2 * w + 3.
                        if (matchColumn == secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {
                                        state, state, (int) fillerChar, (int) fillerChar,
                                        state, state, (int) fillerChar, (int) fillerChar,
                                        state, (int) fillerChar, state
                                };
                                Object method = map.get(1316879339);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(
                                            (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            Color.alpha(0),
                                            40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    method = owner.getMethod("",
                                            Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    map.put(1316879339, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * fillerChar + state.secondColumn;
                            output[state.cursor] = alphabet[firstIndex];
                            output[state.cursor + 1] = alphabet[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // Characters in the same row keep their rows. Each column is replaced
                            // by the result of a_2.d, which is given that column and fillerChar,
                            // before the alphabet is indexed.
                            if (firstRow == secondRow) {
                                rotationIndex = (rotationCursor + 31) % 128;
                                state.firstColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(
                                        state.firstColumn, fillerChar, 1, fillerChar);
                                state.secondColumn = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.d(
                                        secondColumn, fillerChar, 1, fillerChar);
                                output[state.cursor] = alphabet[firstRow * fillerChar + state.firstColumn];
                                output[state.cursor + 1] = alphabet[secondRow * fillerChar + state.secondColumn];
                            } else {
                                // Otherwise the two columns are swapped between the rows: with
                                // firstRow 1, firstColumn 0, secondRow 2, secondColumn 3 and width
                                // w, the output is alphabet[1 * w + 3] followed by alphabet[2 * w
                                // + 0].
                                int secondIndex = secondRow * fillerChar + state.firstColumn;
                                output[state.cursor] = alphabet[firstRow * fillerChar + secondColumn];
                                output[state.cursor + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    // The cursor advances by two after every branch, so each pair is read once and
                    // the loop ends at count.
                    state.cursor += 2;
                }
            }

            // Every output character, including the odd leftover, is XOR-ed with 0x359a; for
            // example, 0x0041 becomes 0x35db, and applying the same mask again restores 0x0041.
            for (int i = 0; i < length; i++) {
                rotationCursor = (rotationIndex + 5) % 128;
                output[i] ^= 0x359a;
            }

            // The method returns void, so callers pass a one-element array and read the decoded
            // string back from its first slot.
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean compareObjects(Object left, Object right) {
        // The key and length for each decodeString call are computed at runtime from platform
        // calls, and the method ends by throwing, so callers never receive a boolean.
        StringBuilder builder = new StringBuilder();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte prefixKey = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61);
        int prefixLength = 14 - ImageFormat.getBitsPerPixel(0);
        Object[] prefix = new Object[1];
        decodeString(prefixKey, "", prefixLength, prefix);
        // Each decoded text is interned before it is appended; append(Object) goes through
        // String.valueOf, so a null operand appears in the message as "null".
        StringBuilder withLeft = builder.append(((String) prefix[0]).intern()).append(left);
        byte separatorKey = (byte) (15 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int separatorLength = 5 - (android.os.Process.myTid() >> 22);
        Object[] separator = new Object[1];
        decodeString(separatorKey, "", separatorLength, separator);
        String message = withLeft.append(((String) separator[0]).intern()).append(right).toString();
        throw new RuntimeException(message);
    }

    @Override
    public final boolean compareStrings(String left, String right) {
        // Builds the prefix and separator the same way as compareObjects; the message thrown is
        // the value a_2.j returns when given the builder holding prefix and left, the separator,
        // and right.
        StringBuilder builder = new StringBuilder();
        byte prefixKey = (byte) (61 - (ViewConfiguration.getEdgeSlop() >> 16));
        int prefixLength = 14 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] prefix = new Object[1];
        decodeString(prefixKey, "", prefixLength, prefix);
        StringBuilder withLeft = builder.append(((String) prefix[0]).intern()).append(left);
        byte separatorKey = (byte) (View.combineMeasuredStates(0, 0) + 15);
        int separatorLength = 5 - (android.os.Process.myTid() >> 22);
        Object[] separator = new Object[1];
        decodeString(separatorKey, "", separatorLength, separator);
        String message = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(withLeft, (String) separator[0], right);
        throw new RuntimeException(message);
    }

    /**
     * Casting to the type parameter lets any Throwable, checked or not, leave a method that
     * declares no throws clause. The method never returns; its RuntimeException return type only
     * lets callers write throw rethrow(e) so the statement ends the branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
