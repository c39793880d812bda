/*
 * Receives proxied listener calls and turns each one into an event for the core's dispatcher.
 * onInvoke builds an event key from prefix, a separator produced by decode and the invoked
 * method's name. It appends the listener to the call's arguments, optionally nests that list in a
 * one-element list, and passes the key and list to onEventCompleted. An Exception on that path is
 * logged through LogHelper under core.buildKey() and does not propagate.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class EventProxyHandler implements ProxyFactory.ProxyCallback {
    /**
     * These static counters are shared by every instance: decode rewrites stateF and stateG, and
     * onInvoke rewrites stateD and stateE on each call.
     */
    public static int stateD;
    public static int stateE = 1;
    public static int stateF;
    public static int stateG = 1;
    public final String prefix;
    /**
     * When true, the argument list is sent as the single element of another list instead of flat.
     */
    public final boolean wrapArguments;
    /**
     * Supplies the event dispatcher and the key used when a failure is logged.
     */
    public final AdQualityCore core;

    /**
     * Only the last three arguments are stored; the WebBridgeHandlers argument is not kept.
     */
    public EventProxyHandler(WebBridgeHandlers state, String s, boolean flag, AdQualityCore adQualityCore) {
        prefix = s;
        wrapArguments = flag;
        core = adQualityCore;
    }

    // Decodes the data pairwise and stores its first `length` characters in result[0].
    public static void decode(int length, String data, Object[] result) {
        // Callers pass a one-element array and read the text back from result[0]. length must not
        // exceed the data's length, or the String constructor throws.
        try {
            stateG = (stateF + 111) % 128;
            char[] dataChars = data.toCharArray();
            CharCursor pos = new CharCursor();
            char[] decoded = new char[dataChars.length];
            pos.index = 0;
            char[] chunk = new char[2];
            // Characters are consumed in pairs, so an odd-length data string makes the read at
            // pos.index + 1 throw ArrayIndexOutOfBoundsException.
            while (pos.index < dataChars.length) {
                chunk[0] = dataChars[pos.index];
                chunk[1] = dataChars[pos.index + 1];
                // The round offset starts at the same value for every pair and drops by 40503
                // after each round.
                int offset = 58224;
                try {
                    // Sixteen mixing rounds over each pair of characters
                    for (int iteration = 0; iteration < 16; iteration++) {
                        stateF = (stateG + 99) % 128;
                        char secondChar = chunk[1];
                        char firstChar = chunk[0];
                        Object[] args1 = new Object[4];
                        args1[3] = 17857;
                        args1[2] = firstChar >>> 5;
                        args1[1] = firstChar + offset ^ (firstChar << 4) + (char) (int) (28404 ^ 0x54ad9f9bbcea6c32L);
                        args1[0] = (int) secondChar;
                        // The mixing method is resolved through reflection once and cached in
                        // ReflectionCache.methodCache under a fixed key, so later rounds and pairs
                        // reuse it.
                        Map cache = ReflectionCache.methodCache;
                        Object method1 = cache.get(-1774479005);
                        if (method1 == null) {
                            Class clazz = (Class) ReflectionCache.resolve((char) (TextUtils.lastIndexOf("", '0') + 24708),
                                    ViewConfiguration.getPressedStateDuration() >> 16,
                                    40 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            Class[] params = new Class[4];
                            Class<Integer> intType = int.class;
                            params[0] = intType;
                            params[1] = intType;
                            params[2] = intType;
                            params[3] = intType;
                            method1 = clazz.getMethod("", params);
                            cache.put(-1774479005, method1);
                        }
                        // Unboxing the result as a Character requires the resolved method to
                        // return a char. The new second character then feeds the update of the
                        // first.
                        char mixedSecond = (Character) ((Method) method1).invoke(null, args1);
                        chunk[1] = mixedSecond;
                        char thirdChar = chunk[0];
                        Object[] args2 = new Object[4];
                        args2[3] = 39525;
                        args2[2] = mixedSecond >>> 5;
                        args2[1] = mixedSecond + offset ^ (mixedSecond << 4) + (char) (int) (28998 ^ 0x54ad9f9bbcea6c32L);
                        args2[0] = (int) thirdChar;
                        // This lookup uses the same cache key as the one above, so once that
                        // lookup has stored the method, this one always finds it.
                        Object method2 = cache.get(-1774479005);
                        if (method2 == null) {
                            Class clazz = (Class) ReflectionCache.resolve((char) (24706 - TextUtils.lastIndexOf("", '0')),
                                    View.MeasureSpec.getMode(0), 40 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Class[] params = new Class[4];
                            Class<Integer> intType = int.class;
                            params[0] = intType;
                            params[1] = intType;
                            params[2] = intType;
                            params[3] = intType;
                            method2 = clazz.getMethod("", params);
                            cache.put(-1774479005, method2);
                        }
                        chunk[0] = (Character) ((Method) method2).invoke(null, args2);
                        offset -= 40503;
                    }
                    decoded[pos.index] = chunk[0];
                    decoded[pos.index + 1] = chunk[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = pos;
                    advanceArgs[0] = pos;
                    Map cache = ReflectionCache.methodCache;
                    // The cursor is advanced by a second cached reflective method that receives
                    // pos in both argument slots. The loop ends only if that call moves pos.index
                    // forward.
                    Object advance = cache.get(33407234);
                    if (advance == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        advance = ((Class) ReflectionCache.resolve((char) (24707
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                -1 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(33407234, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable thrown) {
                    // Reflective calls wrap failures in InvocationTargetException, so the cause is
                    // thrown when present to surface the original error.
                    Throwable th = thrown.getCause();
                    if (th != null) {
                        throw th;
                    }
                    throw thrown;
                }
            }
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onInvoke(Object listener, Method method, Object[] args) {
        int counter = stateD + 87;
        stateE = counter % 128;
        int parity = counter % 2;
        AdQualityCore core = this.core;
        String prefix = this.prefix;
        try {
            if (parity == 0) {
                int unused = 86 / 0;
                if (method == null) {
                    return;
                }
            } else if (method == null) {
                // A call without a Method is dropped, with nothing dispatched or logged.
                return;
            }
            StringBuilder builder = new StringBuilder().append(prefix);
            Object[] separator = new Object[1];
            // The separator comes from decode and is interned, so the key reads as prefix, then
            // separator, then method name.
            decode(1 - (ViewConfiguration.getLongPressTimeout() >> 16), "", separator);
            String key = builder.append(((String) separator[0]).intern()).append(method.getName()).toString();
            // The proxied listener must be an EventSource; otherwise the ClassCastException is
            // caught below and logged.
            EventSource source = (EventSource) listener;
            List callArgs;
            // A call with no arguments arrives with args null and is treated as an empty list.
            // Otherwise the array is wrapped as a fixed-size list view.
            if (args == null) {
                callArgs = new ArrayList<>();
            } else {
                stateE = (stateD + 67) % 128;
                callArgs = Arrays.asList(args);
            }
            // The listener is appended to the call's arguments through concatArgs, so the
            // dispatched list carries both.
            ArrayList concatenated = WebBridgeHandlers.concatArgs(callArgs, new Object[]{source});
            ArrayList finalParams = new ArrayList<>();
            // With wrapArguments set, the concatenated list, say X, is sent as [X], a list of one
            // element.
            if (wrapArguments) {
                finalParams.add(concatenated);
                stateD = (stateE + 1) % 128;
                concatenated = finalParams;
            }
            core.getEventDispatcher().onEventCompleted(key, concatenated);
        } catch (Exception e) {
            // Only Exceptions are caught, so Errors still propagate. The log message joins three
            // decoded fragments with the method name and prefix.
            String s2 = core.buildKey();
            StringBuilder builder = new StringBuilder();
            Object[] part1 = new Object[1];
            decode(15 - ExpandableListView.getPackedPositionGroup(0L), "", part1);
            StringBuilder builder1 = builder.append(((String) part1[0]).intern()).append(method.getName());
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] part2 = new Object[1];
            decode(12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "", part2);
            StringBuilder builder2 = builder1.append(((String) part2[0]).intern()).append(prefix);
            Object[] part3 = new Object[1];
            decode(KeyEvent.keyCodeFromString("") + 9, "", part3);
            LogHelper.logException(s2, builder2.append(((String) part3[0]).intern()).toString(), e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so the compiler accepts throwing any
     * Throwable, checked or not. The RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
