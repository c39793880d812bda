/*
 * Turns JSON payloads into tasks posted through HandlerHelper.runOnMainThread, and holds three
 * per-instance maps (handlers, cache, callbacks) that static accessors return. sendBasic and
 * sendFull pack their arguments into an Object array for dispatchTask, which picks one of two task
 * types from its integer selectors. sendDefault forwards to sendWithListener with a null listener.
 * decodeString builds a String from an encoded char array using reflectively loaded methods cached
 * in ReflectionCache.methodCache and the static decryptKey, and buildPayload joins JSONObject
 * fields looked up by such decoded keys. The static counters tickA through tickD are shared by all
 * instances and rewritten by most methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class EventReporter {

    /**
     * Set only by initKey, which the static initializer runs. decodeString XORs it with a fixed
     * constant to mask each transformed character.
     */
    public static long decryptKey;
    public static int tickA;
    public static int tickC;
    public static int tickD;
    public static int tickB;

    /**
     * Raw HashMaps with no declared key or value types. getHandlers, getCache and getCallbacks
     * return these same objects, so changes made through an accessor alter this instance's state.
     */
    public final HashMap handlers = new HashMap<>();
    public final HashMap cache = new HashMap<>();
    public final HashMap callbacks = new HashMap<>();

    static {
        tickB = 1;
        tickD = 1;
        // Runs during class initialization, so decryptKey holds its value before any decodeString
        // call can read it.
        initKey();
        android.os.Process.getThreadPriority(0);
        tickB = (tickA + 123) % 128;
    }

    // Decodes an obfuscated string into out[0] through reflectively resolved helpers.
    public static void decodeString(int seed, String encoded, Object[] out) {
        try {
            char[] chars = encoded.toCharArray();
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // values keeps one transformed long per input char from the first pass, and strChars
            // receives the narrowed result in the second pass. Both arrays match the input length,
            // so an empty input yields an empty String.
            long[] values = new long[length];
            state.index = 0;
            char[] strChars = new char[length];
            try {
                while (state.index < chars.length) {
                    int index = state.index;
                    Map map = ReflectionCache.methodCache;
                    // The integer key selects a cached Method. On the first iteration the class is
                    // loaded and the method resolved and stored, and later iterations and calls
                    // reuse it. The map is static, so every instance and thread shares it.
                    Object transform = map.get(-285149979);
                    if (transform == null) {
                        transform = ((Class) ReflectionCache.loadClass(
                                (char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                TextUtils.indexOf("", '0', 0) + 1, TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-285149979, transform);
                    }
                    long value = (Long) ((Method) transform).invoke(null, new Object[]{(int) chars[index], state, state});
                    // The transform receives the char plus the shared state object, and its result
                    // is unmasked with decryptKey XOR the constant before storage.
                    values[index] = value ^ (decryptKey ^ 0x729218563c0229ccL);

                    // Advances state.index
                    Object advance = map.get(-813886210);
                    if (advance == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptimeMillis the sign term is 1, so the class key is
                        // 24708 - 1 = 24707. The third loadClass argument is 40 plus the sign of
                        // AudioTrack.getMinVolume().
                        char classKey = (char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class) ReflectionCache.loadClass(classKey, packedPositionGroup,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                .getMethod("", Object.class, Object.class);
                        map.put(-813886210, advance);
                    }
                    ((Method) advance).invoke(null, new Object[]{state, state});
                    tickD = (tickC + 113) % 128;
                }

                // The index must be reset here because the first pass left it at chars.length.
                // Without the reset the second loop would never run.
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    int counter = tickD + 49;
                    tickC = counter % 128;
                    // Casting the long to char keeps only its low 16 bits, so any higher bits left
                    // after unmasking are dropped.
                    strChars[index] = (char) (int) values[index];
                    Map map = ReflectionCache.methodCache;
                    Object advance = map.get(-813886210);
                    if (counter % 2 != 0) {
                        if (advance == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            advance = ((Class) ReflectionCache.loadClass(
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24706),
                                    View.MeasureSpec.makeMeasureSpec(0, 0), Color.blue(0) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-813886210, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                        int unused = 41 / 0;
                    } else {
                        if (advance == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            advance = ((Class) ReflectionCache.loadClass(
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24707),
                                    Color.argb(0, 0, 0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-813886210, advance);
                        }
                        ((Method) advance).invoke(null, new Object[]{state, state});
                    }
                    tickC = (tickD + 57) % 128;
                }
            } catch (Throwable t) {
                // Method.invoke wraps exceptions from the called method in
                // InvocationTargetException. Rethrowing the cause surfaces the original exception
                // instead of the wrapper.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // out[0] is written only after both passes finish. If any step throws, the caller's
            // array keeps its previous contents.
            out[0] = new String(strChars);
        } catch (Throwable t) {
            // Lets checked exceptions such as ReflectiveOperationException escape a method that
            // declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Five decodes each write into the reused out[0], and the results are interned. Four of them
     * are keys passed to json.optString, which yields an empty string for a missing key, so absent
     * fields add nothing.
     */
    public static String buildPayload(JSONObject json) {
        tickA = (tickB + 101) % 128;
        StringBuilder sb = new StringBuilder();
        Object[] out = new Object[1];

        decodeString(View.combineMeasuredStates(0, 0) + 17299, "", out);
        sb.append(json.optString(((String) out[0]).intern()));

        decodeString(41801 - (ViewConfiguration.getLongPressTimeout() >> 16), "", out);
        // This decoded string is appended as-is rather than looked up. It sits between the first
        // and second JSON field values.
        sb.append(((String) out[0]).intern());

        decodeString(ExpandableListView.getPackedPositionGroup(0L) + 15859, "", out);
        sb.append(json.optString(((String) out[0]).intern()));

        decodeString(54547 - (ViewConfiguration.getEdgeSlop() >> 16), "", out);
        sb.append(json.optString(((String) out[0]).intern()));

        float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34252, "", out);
        sb.append(json.optString(((String) out[0]).intern()));

        String result = sb.toString();
        int counter = tickA + 63;
        tickB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 35 / 0;
        }
        tickA = (tickB + 27) % 128;
        return result;
    }

    /**
     * Returns the instance's own map rather than a copy. The same holds for getHandlers and
     * getCache.
     */
    public static HashMap getCallbacks(EventReporter eventReporter) {
        int counter = tickB + 57;
        tickA = counter % 128;
        int parity = counter % 2;
        HashMap result = eventReporter.callbacks;
        if (parity != 0) {
            throw null;
        }
        return result;
    }

    public static HashMap getHandlers(EventReporter eventReporter) {
        int counter = tickA + 123;
        tickB = counter % 128;
        int parity = counter % 2;
        HashMap result = eventReporter.handlers;
        if (parity == 0) {
            throw null;
        }
        return result;
    }

    public static HashMap getCache(EventReporter eventReporter) {
        int base = tickA;
        int counter = base + 5;
        tickB = counter % 128;
        int parity = counter % 2;
        HashMap result = eventReporter.cache;
        if (parity == 0) {
            throw null;
        }
        base += 39;
        tickB = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
        return result;
    }

    public static void initKey() {
        decryptKey = -6039138891265553988L;
    }

    // Picks the task to schedule from the packed selector arguments.
    public static Object dispatchTask(Object[] args, int branchInt, int packedInt, int version) {
        // The expression behaves as branchInt + packedInt. For example, with branchInt -1,
        // packedInt 2 and version 0 the terms give 544 + 272 + 0 - 815 = 1. sendBasic's selectors
        // sum to 1 and take the else branch, while sendFull's sum to 0 and take this one.
        int inverted = ~branchInt;
        if ((~(branchInt | version) | packedInt) * 272 + ((~(inverted | version) | ~(inverted | packedInt)) * -272
                + ((~(~packedInt | inverted | ~version) | ~(branchInt | packedInt | version)) * -272
                + (packedInt * -271 + branchInt * 273))) != 1) {
            // Casts assume sendFull's array order: reporter, JSON payload, EventTracker4,
            // ActivityCallbacks, ActivityContext. A different order fails with ClassCastException
            // here.
            EventReporter reporter = (EventReporter) args[0];
            JSONObject payload = (JSONObject) args[1];
            EventTracker4 tracker = (EventTracker4) args[2];
            ActivityCallbacks activityCallbacks = (ActivityCallbacks) args[3];
            ActivityContext actCtx = (ActivityContext) args[4];
            // The task is only posted, so its work happens later, and dispatchTask always returns
            // null.
            HandlerHelper.runOnMainThread(new CacheUpdateTask(reporter, payload, actCtx, tracker, activityCallbacks));
            int counter = tickB + 123;
            tickA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
        } else {
            // Casts assume sendBasic's three-element order: reporter, JSON payload, BridgeBase.
            EventReporter reporter = (EventReporter) args[0];
            JSONObject payload = (JSONObject) args[1];
            BridgeBase bridgeBase = (BridgeBase) args[2];
            HandlerHelper.runOnMainThread(new JsonEntryUpdateTask(reporter, payload, bridgeBase));
            int counter = tickB + 19;
            tickA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
        }
        return null;
    }

    public final void flush() {
        // Only posts a RegistryClearer holding this instance. Nothing in the maps changes on the
        // calling thread before flush returns.
        HandlerHelper.runOnMainThread(new RegistryClearer(this));
        int counter = tickB + 125;
        tickA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public final void refresh() {
        // Like flush, this only schedules a ClearAllTask for this instance and returns.
        HandlerHelper.runOnMainThread(new ClearAllTask(this));
        int counter = tickA + 29;
        tickB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public final void reset() {
        // Schedules a ViewListenerCleanup for this instance. No counter check follows this post.
        HandlerHelper.runOnMainThread(new ViewListenerCleanup(this));
        tickB = (tickA + 25) % 128;
    }

    public final void sendWithListener(JSONObject jsonObject, AbstractEventTracker abstractEventTracker, ResultListener resultListener) {
        // resultListener may be null, as sendDefault passes, so ConfigUpdateTask2 receives
        // whatever was given unchanged.
        HandlerHelper.runOnMainThread(new ConfigUpdateTask2(this, jsonObject, resultListener, abstractEventTracker));
        int counter = tickB + 85;
        tickA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public final void sendDefault(JSONObject jsonObject, AbstractEventTracker eventTracker) {
        int counter = tickB + 55;
        tickA = counter % 128;
        int parity = counter % 2;
        // Same scheduling as sendWithListener, just without a result listener.
        this.sendWithListener(jsonObject, eventTracker, null);
        if (parity != 0) {
            int unused = 10 / 0;
        }
    }

    public final void sendBasic(JSONObject jsonObject, BridgeBase bridgeBase) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The array order must match the else branch of dispatchTask. The fourth argument comes
        // from a reflective static call on System that takes this instance.
        dispatchTask(new Object[]{this, jsonObject, bridgeBase}, -296151734, 296151735,
                (Integer) System.class.getMethod("", Object.class).invoke(null, this));
    }

    public final void sendFull(JSONObject jsonObject, EventTracker4 eventTracker4, ActivityCallbacks activityCallbacks,
            ActivityContext activityContext) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Five elements in the order the first branch of dispatchTask casts them. The selector
        // pair sums to zero.
        dispatchTask(new Object[]{this, jsonObject, eventTracker4, activityCallbacks, activityContext}, -660693322, 660693322,
                (Integer) System.class.getMethod("", Object.class).invoke(null, this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as-is.
        // The RuntimeException return type lets callers write throw sneakyThrow(t) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
