/*
 * Divides two numbers, picking double, long or int arithmetic from the operand types, and builds a
 * short interned string from a fixed two-char array. decodeString reads that array two chars at a
 * time and runs each pair through 16 rounds of the static method "l", found by reflection. It
 * writes the pair back and then moves a shared cursor forward through the static method "k". Both
 * Method objects are kept in ReflectionCache.methodCache under fixed int keys, so the class is
 * looked up only when the cache has no entry for that key.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class DivideOperation extends ReflectiveDecoderBaseB {
    public DivideOperation(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    @Override
    public final String decodeString() {
        try {
            // The result keeps the first length chars of decoded; new String throws if length is
            // negative or greater than 2, the size of decoded.
            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
            char[] charArray = "\ub987\u9930".toCharArray();
            CharCursor cursor = new CharCursor();
            char[] decoded = new char[charArray.length];
            // cursor.position is both the read index and the write index, and only the call to "k"
            // below is given the cursor, so the loop ends only if that call moves position
            // forward.
            cursor.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = cursor.position;
                if (position >= charArray.length) {
                    break;
                }
                // Each pass reads two chars, so an odd-length input would index past the end at
                // position + 1.
                block[0] = charArray[position];
                block[1] = charArray[position + 1];
                // sum falls by 40503 after each round, so each round gets a different value: 58224
                // in round 0, 17721 in round 1 and -22782 in round 2.
                int sum = 58224;
                // 16 rounds; both halves are updated through the reflectively loaded round function "l"
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 59466;
                        args[2] = left >>> 5;
                        // Java's + binds tighter than ^, so this is (left + sum) XOR ((left << 4)
                        // + k), where k is the low 16 bits of the long XOR after the char cast.
                        args[1] = left + sum ^ (left << 4) + (char) (int) (4315 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) right;
                        Map map = ReflectionCache.methodCache;
                        // Both calls in a round use key -1774479005, so whichever call misses
                        // first stores "l" and later lookups reuse it.
                        Method method = (Method) map.get(-1774479005);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 24708), ViewConfiguration.getMaximumDrawingCacheSize() >> 24, 40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("l", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            map.put(-1774479005, method);
                        }
                        // A null target works only because "l" is static; the boxed Character
                        // result unboxes into the new right half.
                        newRight = (Character) method.invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause lets the exception from "l" itself propagate.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The right half is replaced first because newRight, not the old right, feeds
                    // the arguments for the left update.
                    block[1] = newRight;
                    char currentLeft = block[0];
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = 31938;
                        args[2] = newRight >>> 5;
                        args[1] = newRight + sum ^ (newRight << 4) + (char) (int) (10228 ^ 0x54ad9f9bbcea6c32L);
                        args[0] = (int) currentLeft;
                        Map map = ReflectionCache.methodCache;
                        Method method = (Method) map.get(-1774479005);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)), ViewConfiguration.getTouchSlop() >> 8, (KeyEvent.getMaxKeyCode() >> 16) + 40))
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
                // The finished pair overwrites the same slots it was read from, since the cursor
                // has not moved yet.
                decoded[outputPosition] = block[0];
                decoded[outputPosition + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    Map map = ReflectionCache.methodCache;
                    Method method = (Method) map.get(33407234);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                                1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                40 - Color.green(0))).getMethod("k", Object.class, Object.class);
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
            // Interning makes repeated calls return one shared String instance.
            return new String(decoded, 0, length).intern();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double wins over Long, which wins over int: 7 / 2.0 gives 3.5, 7 / 2L gives 3L and 7 / 2
     * gives 3; a Float or any other Number is truncated by intValue, so 7.5f / 2 gives 3. A zero
     * divisor throws ArithmeticException on the long and int paths but gives Infinity or NaN on
     * the double path.
     */
    @Override
    public final Number divide(Number dividend, Number divisor) {
        return (dividend instanceof Double || divisor instanceof Double) ? (Number) (dividend.doubleValue() / divisor.doubleValue()) :
            (dividend instanceof Long || divisor instanceof Long) ? (Number) (dividend.longValue() / divisor.longValue()) : (Number) (dividend.intValue() / divisor.intValue());
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so a checked
     * Throwable escapes undeclared; the RuntimeException return type only lets callers write
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
