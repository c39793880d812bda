/*
 * Provides a comparison node that matches only strictly negative outcomes, and a getSymbol that
 * decodes its string at run time. OffsetDecodeState.prepare turns a long seed and a char literal
 * into a working array whose first four chars serve as a repeating key. Every later char is XORed
 * with its key char and then replaced by the result of helper j. Helper n, given the state twice,
 * runs after each char. Both helpers are found by reflection and cached in the shared
 * Reactive.cache map. The decoded string is the array without its key prefix.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveStringDecoderB extends ReflectiveDecoderBaseA {

    /**
     * Static counters, kept modulo 128, that both overridden methods rewrite; every instance of
     * this class shares them.
     */
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public ReflectiveStringDecoderB(ContextHolder contextHolder, ContextHolder contextHolder2, LogSink logSink) {
        super(contextHolder, contextHolder2, logSink);
    }

    @Override
    public final String getSymbol() {
        try {
            nextIndex = (lastIndex + 29) % 128;
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            char[] source = "\u1268\u5e91\ub35c\ud8dd\u1254".toCharArray();
            OffsetDecodeState state = new OffsetDecodeState();
            // The result of prepare is decoded in place, so its first four entries must stay
            // untouched as key material.
            char[] chars = OffsetDecodeState.prepare(-3050683199430698032L, source, packedPositionType);
            state.index = 4;
            // The first four chars act as the key; the rest is decoded in place.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                // The offset is the position within the output string, counted after the four key
                // chars, and is also stored in state.
                int offset = state.offset = index - 4;
                char current = chars[index];
                // Key chars repeat with period four: index 6 uses chars[2].
                char keyChar = chars[index % 4];
                Throwable error;
                step: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -4879616283825416102L;
                        args[1] = (long) offset;
                        // j receives the XOR of the char and its key, the output offset and a
                        // constant, all widened to long.
                        args[0] = (long) (current ^ keyChar);
                        cache = Reactive.cache;
                        Object method = cache.get(-1940136765);
                        if (method == null) {
                            char seed = (char) (TextUtils.indexOf("", "", 0) + 24707);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class target = (Class) Reactive.getValue(seed,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    39 - ExpandableListView.getPackedPositionChild(0L));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = target.getMethod("j", parameterTypes);
                            cache.put(-1940136765, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Writing back in place is safe because index is always at least 4, so key
                    // chars are never overwritten.
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1478606331);
                        if (method == null) {
                            char seed = (char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int start = TextUtils.indexOf("", '0', 0, 0) + 1;
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) Reactive.getValue(seed, start, 40 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("n", Object.class, Object.class);
                            cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Unwraps the InvocationTargetException from a failed invoke so the helper's own
                // exception propagates; lookup failures have no cause and are thrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key chars, so a 5-char array yields a 1-char string.
            String str = ((String) (new Object[]{new String(chars, 4, chars.length - 4)})[0]).intern();
            int counter = nextIndex + 77;
            lastIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean matchesCompareResult(int comparison) {
        int counter = lastIndex;
        int next = counter + 29;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Only a strictly negative outcome matches: -1 gives true, 0 and 2 give false.
        if (comparison < 0) {
            return true;
        }
        counter += 91;
        nextIndex = counter % 128;
        if (counter % 2 == 0) {
            int unused = 20 / 0;
        }
        return false;
    }

    /**
     * Rethrows any Throwable unchecked because the generic cast is erased; the return type only
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
