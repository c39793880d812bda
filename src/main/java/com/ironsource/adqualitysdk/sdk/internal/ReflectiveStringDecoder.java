/*
 * Resolves no classes but builds its name by decoding the characters in `encodedChars` through
 * three reflective helpers cached in `ReflectionRegistry.methodCache`. `computeName` makes two
 * passes over a shared `DecodeState2` index that only a helper advances. The first pass turns each
 * encoded character into a raw long, transforms it together with its index, a fixed long and a key
 * character, and stores the result. The second pass narrows each stored value to a char and
 * interns the resulting string. `isEnabled` and the other overrides read and advance static
 * counters mod 128, so their answers depend on call history.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ReflectiveStringDecoder extends ReflectiveResolver {

    /**
     * callCounter and callCounterAlt are written from each other plus a constant, mod 128, so they
     * stay in 0..127; the loop counters play the same role inside computeName.
     */
    public static int callCounter;
    public static int callCounterAlt = 1;
    public static int loopCounter;
    public static int loopCounterAlt = 1;
    /**
     * computeName reads length entries starting at indexOffset, so this array must hold at least
     * indexOffset + length characters.
     */
    public static final char[] encodedChars = {};

    public ReflectiveStringDecoder(String packageName) {
        super(packageName);
    }

    @Override
    public final Map createHandlerMap() {
        // Returns a new, empty map on each call.
        Map handlers = new HashMap();
        callCounter = (callCounterAlt + 23) % 128;
        return handlers;
    }

    @Override
    public final boolean isEnabled() {
        // Reports true when callCounter + 59 is odd, i.e. when callCounter is even: 0 gives 59,
        // which is odd, so true; 1 gives 60, which is even, so false.
        int next = callCounter + 59;
        callCounterAlt = next % 128;
        return next % 2 != 0;
    }

    @Override
    public final String computeName() {
        try {
            callCounterAlt = (callCounter + 77) % 128;
            // Color.red(0) is (0 >> 16) & 0xFF, which is 0, so length is 7.
            int length = 7 - Color.red(0);
            long opaque = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never negative, so the comparison with -1 yields 1 and
            // indexOffset is 0.
            int indexOffset = 1 - (opaque < -1L ? -1 : opaque == -1L ? 0 : 1);
            // Any timeout below 65536 shifts right to 0, which leaves the key at 3222.
            char decryptionKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3222);
            DecodeState2 decodeState = new DecodeState2();
            // The first pass keeps full long results here, and the second pass narrows them.
            long[] codePoints = new long[length];
            decodeState.index = 0;
            Throwable failure;
            while (true) {
                int position = decodeState.index;
                if (position >= length) {
                    // The first helper left the index at length, so it is reset to 0 before the
                    // second pass.
                    char[] decoded = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        int current = decodeState.index;
                        if (current < length) {
                            // The cast to char keeps only the low 16 bits of each stored value.
                            decoded[current] = (char) codePoints[current];
                            try {
                                // Advance the decode state through the reflectively resolved helper
                                Object[] args = new Object[2];
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Map cache = ReflectionRegistry.methodCache;
                                Object method = cache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((char) (24707 - TextUtils.indexOf("", "", 0)),
                                            -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            40 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            loopCounterAlt = (loopCounter + 81) % 128;
                            continue;
                        }
                        String decodedString = new String(decoded);
                        loopCounter = (loopCounterAlt + 51) % 128;
                        // Wrapping in an array and reading it back yields the same reference;
                        // intern then returns the canonical instance for equal content.
                        String result = ((String) (new Object[]{decodedString})[0]).intern();
                        int next = callCounterAlt + 41;
                        callCounter = next % 128;
                        if (next % 2 != 0) {
                            int unused = 86 / 0;
                        }
                        return result;
                    }
                    // Reached only when the advance helper in the second pass threw, and leads to
                    // the unwrapping below.
                    break;
                }
                char encodedChar = encodedChars[indexOffset + position];
                Map cache;
                Long rawValue;
                try {
                    // The first helper maps one character, passed as an int, to a boxed Long raw
                    // value.
                    Object[] args = {(int) encodedChar};
                    cache = ReflectionRegistry.methodCache;
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) (24707 - TextUtils.indexOf("", "", 0)),
                                -1 - ImageFormat.getBitsPerPixel(0),
                                40 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    rawValue = (Long) ((Method) method).invoke(null, args);
                    // Unboxing here makes a null helper result fail inside the try, where it is
                    // caught as a failure.
                    rawValue.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long currentIndex = decodeState.index;
                long codePoint;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) decryptionKey;
                    // The transform helper receives the raw value, the current index, a fixed long
                    // and the key character, and its long result becomes the code point for this
                    // position.
                    args[2] = -6778461730307050667L;
                    args[1] = currentIndex;
                    args[0] = rawValue;
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectionRegistry.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = target.getMethod("", parameterTypes);
                        cache.put(-67278466, method);
                    }
                    codePoint = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored at position, which was read before this step's helper calls, so the
                // helpers cannot shift where the result lands.
                codePoints[position] = codePoint;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                ViewConfiguration.getKeyRepeatTimeout() >> 16, 40 - View.resolveSize(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Restarts the first pass, which ends once the helper has moved the index to
                    // length.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwrap reflective invocation failures before propagating
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class forName(String className) {
        // The counter update runs on every call, whether the parity then raises an exception or
        // returns null.
        int next = callCounter + 113;
        callCounterAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * The unchecked cast is erased at runtime, so checked exceptions leave computeName undeclared
     * and unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
