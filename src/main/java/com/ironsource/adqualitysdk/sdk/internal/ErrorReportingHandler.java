/*
 * Serves as an uncaught-exception handler that logs the crash through LogReporter, closes the
 * wrapped EventController, then may hand the thread and throwable on to that controller's
 * defaultHandler. The three strings passed to the logger are rebuilt at run time by decode, which
 * reads a slice of charTable and runs each character through helper methods fetched by reflection
 * and memoised in ReflectionCache.cache. The static counters decodeCounter and seq are shared
 * across all calls and are only assigned values reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ErrorReportingHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Static counter rewritten in decode modulo 128, so it stays in 0..127; it is shared by every
     * caller and is not synchronized.
     */
    public static int decodeCounter;
    public static int seq = 1;
    /**
     * Source characters for decode; each call reads length entries starting at offset, so offset +
     * length must not exceed the table size.
     */
    public static final char[] charTable = new char[]{};
    /**
     * Closed after logging; its defaultHandler is the one that may receive the original thread and
     * throwable.
     */
    public final EventController reporter;

    public ErrorReportingHandler(EventController reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        EventController reporter = this.reporter;
        float complexToFloat = TypedValue.complexToFloat(0);
        // Reduces the float to its sign, -1, 0 or 1, which becomes the decode offset for the tag.
        int tagOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        char tagKey = (char) View.resolveSize(0, 0);
        final Object[] decodedArray = new Object[1];
        // Length is 10 minus the sign of the zoom-controls timeout, so 9, 10 or 11 characters; the
        // result lands in decodedArray[0].
        decode(10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), tagOffset, tagKey, decodedArray);
        // decodedArray is reused by the next two decode calls, so each result is read out before
        // the next call overwrites it.
        String tag = ((String) decodedArray[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Length is 17 plus the sign of the elapsed-realtime clock.
        int messageLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
        float minVolume = AudioTrack.getMinVolume();
        int messageOffset = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char messageKey = (char) (TextUtils.indexOf("", "", 0) + 32533);
        decode(messageLength, messageOffset, messageKey, decodedArray);
        String message = ((String) decodedArray[0]).intern();
        int stackTraceLength = 8 - TextUtils.indexOf("", '0', 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int stackTraceOffset = 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char stackTraceKey = (char) View.resolveSize(0, 0);
        decode(stackTraceLength, stackTraceOffset, stackTraceKey, decodedArray);
        String stackTrace = ((String) decodedArray[0]).intern();

        // The crash is logged with the three decoded strings before the controller is closed and
        // before any delegation.
        LogReporter.logWithStack(tag, message, stackTrace, e);
        reporter.close();
        // handlerSeed plus 45 is stored modulo 128 in handlerState; the parity of the sum decides
        // the outcome: even throws a NullPointerException here, odd delegates to defaultHandler.
        int branch = EventController.handlerSeed + 45;
        EventController.handlerState = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
        reporter.defaultHandler.uncaughtException(t, e);
    }

    // Decodes a string from the char table through reflectively loaded helpers
    public static void decode(int length, int offset, char key, Object[] out) {
        // Works in two passes over length characters: the first turns each table entry into a long
        // through two reflective helpers, the second narrows those longs to chars; any throwable,
        // checked or not, is rethrown unchanged via sneakyThrow.
        try {
            DecodeState decodeState = new DecodeState();
            long[] decodeCharArrayCache = new long[length];
            decodeState.applySalt = 0;
            // The loop never increments applySalt itself; the third helper, invoked with
            // decodeState as both arguments, must advance it or the loop does not end.
            while (decodeState.applySalt < length) {
                int index = decodeState.applySalt;
                seq = (decodeCounter + 123) % 128;
                char encodedChar = charTable[offset + index];
                Map cache;
                Long base;
                try {
                    Object[] args = {(int) encodedChar};
                    cache = ReflectionCache.cache;
                    // Methods are cached under fixed integer keys; on a miss the class is loaded
                    // through ReflectionCache.loadClass, the method looked up and stored, so later
                    // characters skip the reflective lookup.
                    Object method = cache.get(-234030199);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24706),
                                TextUtils.getCapsMode("", 0, 0), Color.argb(0, 0, 0, 0) + 40))
                                .getMethod("", int.class);
                        cache.put(-234030199, method);
                    }
                    base = (Long) ((Method) method).invoke(null, args);
                    // Calling getClass() makes a null result from the helper fail at once with a
                    // NullPointerException.
                    base.getClass();
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, while lookup errors without a
                    // cause are rethrown as they are.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int position = decodeState.applySalt;
                long longValue;
                try {
                    // Arguments are the first helper's result, the current position, a fixed long
                    // and the key widened to int, matching the (long, long, long, int) signature
                    // looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = 8761855521180755599L;
                    args[1] = (long) position;
                    args[0] = base;
                    Object method = cache.get(-67278466);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(
                                (char) (24707 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                -1 - TextUtils.indexOf("", '0'), (byte) KeyEvent.getModifierMetaStateMask() + 41);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = helperClass.getMethod("", parameterTypes);
                        cache.put(-67278466, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Stored by index rather than appended, so the second pass reads position index
                // directly.
                decodeCharArrayCache[index] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 24707), android.os.Process.myTid() >> 22,
                                TextUtils.indexOf("", '0', 0, 0) + 41)).getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                seq = (decodeCounter + 69) % 128;
            }
            char[] cArr = new char[length];
            // Reset so the second pass walks the same 0..length-1 range, again advanced only by
            // the helper.
            decodeState.applySalt = 0;
            while (decodeState.applySalt < length) {
                int index = decodeState.applySalt;
                decodeCounter = (seq + 23) % 128;
                // Narrowing to char keeps only the low 16 bits of each long.
                cArr[index] = (char) (int) decodeCharArrayCache[index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(1545420799);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 24706),
                                ViewConfiguration.getScrollBarSize() >> 8, Color.argb(0, 0, 0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // With length 0 both loops are skipped and the result is an empty string.
            out[0] = new String(cArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets any Throwable, checked ones included, leave methods that do not
     * declare it; the RuntimeException return type only lets callers write throw sneakyThrow(...),
     * and nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
