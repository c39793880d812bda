/*
 * Provides the remainder operation for numeric operands and a getSymbol that decodes its string at
 * run time. remainder picks the widest operand type among double, long and int before applying %.
 * getSymbol makes two passes over a one-char literal, both driven by an XorDecodeState seeded with
 * a fixed value. The first pass turns each char into a long through reflective helper i, then XORs
 * it with a 64-bit constant. The second pass truncates each long to a char. After every char in
 * both passes, helper g is called with the state to step it forward. Both helpers are cached in
 * the shared Reactive.cache map.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoderC extends ReflectiveDecoderBaseB {

    /**
     * Static counters, kept modulo 128, that getSymbol rewrites; every instance of this class
     * shares them.
     */
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public ReflectiveStringDecoderC(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    @Override
    public final Number remainder(Number left, Number right) {
        // A double on either side forces floating remainder: 7 and 2.5 give 2.0, and a zero
        // divisor yields NaN instead of throwing.
        if ((left instanceof Double) || (right instanceof Double)) {
            return left.doubleValue() % right.doubleValue();
        }
        // Next, a long on either side widens both to long; an int or long divisor of zero throws
        // ArithmeticException.
        if ((left instanceof Long) || (right instanceof Long)) {
            return left.longValue() % right.longValue();
        }
        // Integer remainder takes the sign of the dividend: -7 % 3 is -1.
        return left.intValue() % right.intValue();
    }

    @Override
    public final String getSymbol() {
        try {
            int seed = Color.green(0) + 37039;
            nextIndex = (lastIndex + 51) % 128;
            char[] source = "\ub337".toCharArray();
            XorDecodeState state = new XorDecodeState();
            // The helpers receive this state, so the seed must be set before the first call.
            state.seed = seed;
            int length = source.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index < source.length) {
                    char current = source[index];
                    Map cache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // i gets the char as an int and the state in both object slots; its long
                        // result depends on whatever it reads from that state.
                        args[0] = (int) current;
                        cache = Reactive.cache;
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            char classSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 24708);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) Reactive.getValue(classSeed, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                    .getMethod("i", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // Only the low 16 bits of this value survive, through the char cast in the
                    // second pass.
                    values[index] = longValue ^ 0x1da8bc7b1954b312L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) Reactive.getValue((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                    KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 40))
                                    .getMethod("g", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    lastIndex = (nextIndex + 21) % 128;
                    continue;
                }
                // The second pass reuses the same state with its index reset to 0, so g is called
                // once per char again.
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position >= source.length) {
                        // The string is returned once every stored value has been truncated to a
                        // char; the result is interned so equal symbols share one instance.
                        return ((String) (new Object[]{new String(decoded)})[0]).intern();
                    }
                    // The cast to int and then to char drops all but the low 16 bits of the stored
                    // long.
                    decoded[position] = (char) (int) values[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = Reactive.cache;
                        // The same cache key as in the first pass, so the g found there is reused
                        // without another lookup.
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) Reactive.getValue((char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                    .getMethod("g", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    nextIndex = (lastIndex + 23) % 128;
                }
                // Reached only after a break with error set, so error is always assigned when the
                // unwrap code below runs.
                break;
            }
            // An exception from an invoked helper arrives wrapped, and its cause is rethrown so
            // callers see the helper's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
