/*
 * Builds a short string by mapping two key chars through the reflective static method "u" and
 * fetching one integer from the reflective method "x". It then walks a byte array from its last
 * byte to its first, using each byte plus an offset as an index into the mapped keys and
 * subtracting that integer. The static counters rotationState, scratchState and baseState are
 * shared by all instances and calls; they pick which branch runs and are kept in 0..127 by modulo
 * 128. getSymbol chooses the offset from the parity of rotationState and interns the result, while
 * matchesCompareResult reports whether a comparison result is non-negative.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class KeyedStringDecoder extends ReflectiveDecoderBaseA {
    public static int rotationState;
    public static int scratchState;
    public static int baseState = 1;
    /**
     * mappedKeys has exactly two entries, so every byte plus offset used as an index in decodeInto
     * must come out as 0 or 1.
     */
    public static final char[] keyChars2 = {'\u44fd', '\u44fc'};

    public KeyedStringDecoder(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    @Override
    public final String getSymbol() {
        Object stringToReverse;
        // The branch depends on the parity of rotationState + 105: an odd rotationState, such as
        // 1, gives 106, which is even and takes the first branch.
        if ((rotationState + 105) % 2 == 0) {
            int length = 98 >>> (ViewConfiguration.getScrollBarFadeDuration() >> 81);
            Object[] args = new Object[1];
            decodeInto(length, args);
            stringToReverse = args[0];
        } else {
            // Java bytes are signed, so this offset is added to a possibly negative byte before
            // indexing mappedKeys.
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
            Object[] args = new Object[1];
            decodeInto(offset, args);
            stringToReverse = args[0];
        }
        // The decoded value arrives through a one-element out array and is interned so equal
        // results share one instance.
        return ((String) stringToReverse).intern();
    }

    @Override
    public final boolean matchesCompareResult(int compareResult) {
        int counter = rotationState + 47;
        int nextState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (compareResult >= 0) {
            return true;
        }
        nextState += 77;
        rotationState = nextState % 128;
        return false;
    }

    /**
     * The decoded string is written to result[0], so callers must pass an array of at least one
     * element; any failure, checked or not, is rethrown unchecked.
     */
    public static void decodeInto(int offset, Object[] result) {
        try {
            scratchState = (baseState + 31) % 128;
            // ISO-8859-1 maps each char up to U+00FF to exactly one byte, so bytes has the same
            // length as the string; the checked encoding exception is covered by the outer catch.
            byte[] bytes = "\u0082\u0081".getBytes("ISO-8859-1");
            DecodeState4 state = new DecodeState4();
            char[] keys = keyChars2;
            char[] mappedKeys = new char[2];
            // Each key char is mapped through the reflectively loaded function "u"
            for (int i = 0; i < 2; i++) {
                int counter = baseState + 61;
                scratchState = counter % 128;
                char mapped;
                // Both branches pass the same key char to "u" and share cache key -233553543; they
                // differ only in the loadClass arguments used when the cache has no entry.
                if (counter % 2 != 0) {
                    try {
                        Object[] args = {(int) keys[i]};
                        Map map = ReflectionCache.methodCache;
                        Method method = (Method) map.get(-233553543);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8)), View.MeasureSpec.getMode(0), (KeyEvent.getMaxKeyCode() >> 16) + 40)).getMethod("u", Integer.TYPE);
                            map.put(-233553543, method);
                        }
                        mapped = (Character) method.invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    try {
                        Object[] args = {(int) keys[i]};
                        Map map = ReflectionCache.methodCache;
                        Method method = (Method) map.get(-233553543);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)), KeyEvent.getDeadChar(0, 0), 40 - View.getDefaultSize(0, 0))).getMethod("u", Integer.TYPE);
                            map.put(-233553543, method);
                        }
                        mapped = (Character) method.invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                mappedKeys[i] = mapped;
            }
            int intValue;
            try {
                // The Integer returned by "x" is subtracted from every output char below.
                Object[] args = {-84327293};
                Map map = ReflectionCache.methodCache;
                Method method = (Method) map.get(-233464170);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)), View.combineMeasuredStates(0, 0), 39 - TextUtils.indexOf("", '0', 0))).getMethod("x", Integer.TYPE);
                    map.put(-233464170, method);
                }
                intValue = (Integer) method.invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // baseState is refreshed after the key loop, which changes the parity check for the
            // next call.
            baseState = (scratchState + 15) % 128;
            state.length = bytes.length;
            char[] chars = new char[state.length];
            state.index = 0;
            // Bytes are read in reverse order and used as indexes into the mapped keys
            while (true) {
                int index = state.index;
                int length = state.length;
                if (index >= length) {
                    break;
                }
                // The bytes are read in reverse, so with two bytes index 0 uses bytes[1] and index
                // 1 uses bytes[0]. The int subtraction wraps modulo 65536 when cast to char.
                chars[index] = (char) (mappedKeys[bytes[(length - 1) - index] + offset] - intValue);
                try {
                    // "w" is the only call given state, so the loop ends only if it advances
                    // state.index.
                    Object[] args = {state, state};
                    Map map = ReflectionCache.methodCache;
                    Method method = (Method) map.get(-1719679730);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 24708),
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 40))
                                .getMethod("w", Object.class, Object.class);
                        map.put(-1719679730, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, which lets checked exceptions leave decodeInto without a
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
