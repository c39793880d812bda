/*
 * Provides an OR-style node and a getSymbol that decodes its string at run time. evaluate resolves
 * the left operand and returns it when it is truthy; only otherwise does it resolve and return the
 * right one. getSymbol reads the source literal two chars at a time and runs 16 rounds on each
 * pair. Each round calls reflective helper l twice, first to update the second char from the first
 * and then to update the first from the new second. Once a pair is stored, helper k is given the
 * state. Helpers are cached in the shared Reactive.cache map, and the output is cut to a length
 * taken from the sign of the system uptime.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoderD extends ReflectiveResolverBase {

    /**
     * Static counters, kept modulo 128, that evaluate and getSymbol rewrite; every instance of
     * this class shares them.
     */
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public ReflectiveStringDecoderD(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    /**
     * A second pair of static counters, used by getSymbol to choose how each pair is loaded.
     */
    public static int scratchIndex = 0;
    public static int stateIndex = 1;

    @Override
    public final AdResult evaluate(RequestContext requestContext, AdRequest adRequest) {
        // The right operand is not resolved when the left is truthy, so side effects of the right
        // side happen only on a false left.
        AdResult resolve = getLeft().resolve(requestContext, adRequest);
        if (resolve.toBoolean()) {
            int counter = nextIndex + 7;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                int unused = 15 / 0;
            }
            return resolve;
        }
        AdResult resolve2 = getRight().resolve(requestContext, adRequest);
        int counter = nextIndex + 59;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return resolve2;
    }

    @Override
    public final String getSymbol() {
        try {
            nextIndex = (lastIndex + 33) % 128;
            long uptimeMillis = SystemClock.uptimeMillis();
            // One plus the sign of uptimeMillis: a positive uptime gives 2, the full decoded
            // length.
            int resultLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
            char[] source = "\ue675\ud737".toCharArray();
            PairDecodeState state = new PairDecodeState();
            char[] decoded = new char[source.length];
            state.index = 0;
            // Reused for every pair; both slots are overwritten before each round loop.
            char[] pair = new char[2];
            // Chars are decoded in pairs over 16 rounds each.
            outer: while (true) {
                int index = state.index;
                if (index >= source.length) {
                    break;
                }
                int counter = scratchIndex + 45;
                stateIndex = counter % 128;
                if (counter % 2 == 0) {
                    pair[0] = source[index];
                    pair[0] = source[index >>> 1];
                } else {
                    // Loads the chars at index and index + 1, so the source must have an even
                    // length or the second read runs past the end.
                    pair[0] = source[index];
                    pair[1] = source[index + 1];
                }
                // sum starts at 58224 and drops by 40503 per round in int arithmetic, reaching
                // -589824 after all 16 rounds.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        Map cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 5740;
                            args[2] = first >>> 5;
                            // Because + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + constant).
                            args[1] = first + sum ^ (first << 4) + (char) (int) (40081 ^ 0x54ad9f9bbcea6c32L);
                            args[0] = (int) second;
                            cache = Reactive.cache;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                Class target = (Class) Reactive.getValue((char) (View.MeasureSpec.getMode(0) + 24707),
                                        Color.argb(0, 0, 0, 0), (android.os.Process.myTid() >> 22) + 40);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod("l", parameterTypes);
                                cache.put(-1774479005, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The second char is replaced before the first is updated, and the new
                        // value feeds that update, so the two calls cannot be swapped.
                        pair[1] = charValue;
                        char firstChar = pair[0];
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = 31074;
                            args[2] = charValue >>> 5;
                            // Same shape as the first call, but built from the new second char and
                            // with a different constant.
                            args[1] = charValue + sum ^ (charValue << 4) + (char) (int) (43788 ^ 0x54ad9f9bbcea6c32L);
                            args[0] = (int) firstChar;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24707);
                                float length = PointF.length(0.0F, 0.0F);
                                Class target = (Class) Reactive.getValue(seed, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                        android.os.Process.getGidForName("") + 41);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod("l", parameterTypes);
                                cache.put(-1774479005, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        pair[0] = charValue1;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int position = state.index;
                    // After 16 rounds, the pair goes back to the same two positions it was read
                    // from.
                    decoded[position] = pair[0];
                    decoded[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = Reactive.cache;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char seed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24707);
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) Reactive.getValue(seed, resolveOpacity,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39))
                                    .getMethod("k", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    scratchIndex = (stateIndex + 51) % 128;
                    continue outer;
                }
                // A failed reflective call wraps the helper's exception, and its cause is rethrown
                // to keep the original type.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first resultLength decoded chars form the symbol, which is interned so
            // equal symbols share one instance.
            String str = ((String) (new Object[]{new String(decoded, 0, resultLength)})[0]).intern();
            int counter = lastIndex + 27;
            nextIndex = counter % 128;
            if (counter % 2 == 0) {
                int unused = 76 / 0;
            }
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The erased generic cast lets any Throwable escape unchecked; the return type exists only so
     * callers can write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
