/*
 * Turns a fixed two-char array into a short interned string. decodeInto runs each pair of chars
 * through 16 rounds of the reflective static method "l", advances a cursor with the static method
 * "k", and stores the first length chars in result[0]. getSymbol picks length from the parity of
 * lastRotation + 41, and matchesCompareResult returns true only for positive comparison results.
 * Four static counters, kept in 0..127 by modulo 128, are shared by every instance and link the
 * two overrides: each one reads the counter the other last wrote.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class RotatingStringDecoder extends ReflectiveDecoderBaseA {
    /**
     * lastRotation is written by matchesCompareResult and read by getSymbol; nextRotation is the
     * reverse.
     */
    public static int lastRotation;
    public static int nextRotation = 1;
    public static int scratchRotation;
    public static int baseRotation = 1;

    public RotatingStringDecoder(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    /**
     * length picks how many of the decoded chars are kept and must be between 0 and 2, or new
     * String throws StringIndexOutOfBoundsException.
     */
    public static void decodeInto(int length, Object[] result) {
        try {
            baseRotation = (scratchRotation + 43) % 128;
            char[] charArray = "\u3d62\u1041".toCharArray();
            baseRotation = (scratchRotation + 53) % 128;
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[charArray.length];
            cursor.position = 0;
            char[] block = new char[2];
            while (true) {
                // The loop ends only when "k" moves cursor.position past the array, because no
                // other shown code changes it.
                int position = cursor.position;
                if (position >= charArray.length) {
                    break;
                }
                block[0] = charArray[position];
                block[1] = charArray[position + 1];
                // Each round gets a different sum as it drops by 40503: 58224, then 17721, then
                // -22782.
                int sum = 58224;
                // 16 rounds; both halves are updated through the reflectively loaded round function "l"
                for (int round = 0; round < 16; round++) {
                    scratchRotation = (baseRotation + 11) % 128;
                    char right = block[1];
                    char left = block[0];
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 35192;
                        args[2] = left >>> 5;
                        // + binds tighter than ^, so this is (left + sum) XOR ((left << 4) + k),
                        // with k the low 16 bits of the long XOR after the char cast.
                        args[1] = left + sum ^ (left << 4) + (char) (int) (34961 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) right;
                        Map map = ReflectionCache.methodCache;
                        Method method = (Method) map.get(-1774479005);
                        if (method == null) {
                            // On a cache miss the class is loaded and "l" is stored under key
                            // -1774479005, which the second half-update also reads.
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), AndroidCharacter.getMirror('0') - '0', 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("l", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            map.put(-1774479005, method);
                        }
                        newRight = (Character) method.invoke(null, args);
                    } catch (Throwable error) {
                        // invoke wraps exceptions from "l" in InvocationTargetException;
                        // unwrapping the cause rethrows the original.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The right half must be updated first, because the left update is computed
                    // from newRight.
                    block[1] = newRight;
                    char currentLeft = block[0];
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 48617;
                        args[2] = newRight >>> 5;
                        args[1] = newRight + sum ^ (newRight << 4) + (char) (int) (28334 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) currentLeft;
                        Map map = ReflectionCache.methodCache;
                        Method method = (Method) map.get(-1774479005);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0) + 24707), ViewConfiguration.getWindowTouchSlop() >> 8, Color.blue(0) + 40))
                                    .getMethod("l", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            map.put(-1774479005, method);
                        }
                        newLeft = (Character) method.invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                int outputPosition = cursor.position;
                // The transformed pair goes back into the slots it was read from before "k" moves
                // the cursor.
                decoded[outputPosition] = block[0];
                decoded[outputPosition + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    Map map = ReflectionCache.methodCache;
                    Method method = (Method) map.get(33407234);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                ViewConfiguration.getKeyRepeatDelay() >> 16,
                                41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("k", Object.class, Object.class);
                        map.put(33407234, method);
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
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ReflectiveDecoderBaseA
    public final boolean matchesCompareResult(int compareResult) {
        if (compareResult > 0) {
            lastRotation = (nextRotation + 37) % 128;
            return true;
        }
        int next = nextRotation + 5;
        lastRotation = next % 128;
        if (next % 2 != 0) {
            int trap = 69 / 0;
        }
        return false;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ReflectiveDecoderBaseA
    public final String getSymbol() {
        // With lastRotation 0, rotation is 41, which is odd, so the else branch passes
        // (getScrollDefaultDelay() >> 16) + 1 as length.
        int rotation = lastRotation + 41;
        nextRotation = rotation % 128;
        Object decoded;
        if (rotation % 2 == 0) {
            Object[] args = new Object[1];
            decodeInto(ViewConfiguration.getScrollDefaultDelay(), args);
            decoded = args[0];
        } else {
            Object[] args = new Object[1];
            decodeInto((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1, args);
            decoded = args[0];
        }
        String intern = ((String) decoded).intern();
        // This overwrites the nextRotation set above, so the counter left for matchesCompareResult
        // comes from lastRotation + 51, giving 51 when lastRotation is 0.
        nextRotation = (lastRotation + 51) % 128;
        return intern;
    }

    /**
     * Erasure makes the cast a no-op, so checked Throwables leave decodeInto undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
