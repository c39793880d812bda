/*
 * Builds one JSON event and hands it on. It copies the payload, writes the event name and the
 * session's current load counter into it, picks a resolved name from the extras or a masked
 * default, lets the session finish the event with buildEvent, and dispatches the result on the
 * main thread through EventDispatchTask. Each key string it needs comes from mask, which rebuilds
 * text from its input and key through helper methods found by reflection and cached in
 * ReflectionCache.cache. Every send call raises session.loadState by one. When the name matches a
 * masked name, session.sendCount is also reset or incremented.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class JsonSendAction extends BaseTask {
    /**
     * These static counters are stepped by every mask call and by every decoded character, so all
     * instances and threads advance the same pair.
     */
    public static int rotationSeed;
    public static int rotationIndex = 1;
    public final TimedEventSender session;
    public final String name;
    public final JSONObject payload;
    public final JSONObject extras;
    /**
     * Forwarded as the second argument of session.buildEvent.
     */
    public final boolean trackingEnabled;
    public final TimedEventSender.EventGeneratedListener callback;

    public JsonSendAction(TimedEventSender session, String name, JSONObject payload, JSONObject extras,
                          boolean trackingEnabled, TimedEventSender.EventGeneratedListener callback) {
        this.session = session;
        this.name = name;
        this.payload = payload;
        this.extras = extras;
        this.trackingEnabled = trackingEnabled;
        this.callback = callback;
    }

    // Decodes the characters of input with the key and stores the resulting string in result[0]
    public static void mask(char seed, String input, String keyText, int offset, Object[] result) {
        try {
            char[] key = keyText.toCharArray();
            rotationIndex = (rotationSeed + 41) % 128;
            char[] data = input.toCharArray();
            int step = rotationIndex + 1;
            rotationSeed = step % 128;
            char[] table;
            if (step % 2 != 0) {
                table = "".toCharArray();
                int unused = 73 / 0;
            } else {
                table = "".toCharArray();
            }
            DecodeState2 state = new DecodeState2();
            int keyLength = key.length;
            // Working copies are changed inside the loop: the first key char is XORed with seed
            // and the third table char is shifted by offset before decoding starts.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] output = new char[dataLength];
            // state.index is the loop cursor; the helpers receive state as their argument and may
            // read it, and the loop advances it by hand at the end of each character.
            state.index = 0;
            while (state.index < dataLength) {
                rotationSeed = (rotationIndex + 111) % 128;
                Throwable failure;
                invoke: {
                    Map cache;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once per cache key and stored in the
                        // shared map, so later characters and later mask calls skip class
                        // resolution and getMethod.
                        cache = ReflectionCache.cache;
                        Object method = cache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                    ViewConfiguration.getWindowTouchSlop() >> 8, 40 - Color.red(0)))
                                    .getMethod("", Object.class);
                            cache.put(-1411765215, method);
                        }
                        // first selects a table char, and second selects the key slot that is
                        // rewritten further down for this character.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = cache.get(-362514455);
                        if (method2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method2 = ((Class) ReflectionCache.resolveClass((char) (24708
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), Color.alpha(0),
                                    40 - Color.alpha(0))).getMethod("", Object.class);
                            cache.put(-362514455, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The key is read cyclically over its first four chars; for example, at index
                    // 6 this reads keyCopy[2].
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = cache.get(-1681062328);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass((char) (24707 - (android.os.Process.myTid() >> 22)),
                                    ViewConfiguration.getEdgeSlop() >> 16,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = helper.getMethod("", types);
                            cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    int mixed2 = keyCopy[second] * 32718;
                    char tableChar2 = tableCopy[first];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = cache.get(401489628);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class helper = (Class) ReflectionCache.resolveClass((char) (24707
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    40 - TextUtils.getOffsetBefore("", 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helper.getMethod("", types);
                            cache.put(401489628, method);
                        }
                        // The returned char is written back into the table at position second, so
                        // later characters see the updated table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    tableCopy[second] = charValue;
                    // state.value both replaces the key char at second and becomes the value XORed
                    // with this data char.
                    char current = keyCopy[second] = state.value;
                    int position = state.index;
                    // Each output char is the data char XORed with the current key char and fixed
                    // constants; the cast to char keeps only the low 16 bits.
                    output[position] = (char) (int) ((int) (1435024718 ^ 0xaeaf18325588bd4eL)
                            ^ (current ^ data[position] ^ 0xc1e3c6a6d1d7c61dL) ^ (char) (int) (48462 ^ 0xaeaf18325588bd4eL));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when present and the wrapper only when there is none.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow, so callers get the original exception type
            // without mask declaring any checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void send() throws Exception {
        // The seed and offset passed to each mask call come from platform calls on fixed
        // arguments; changing either produces a different key string.
        char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5505);
        int offset = -268411427 - TextUtils.getCapsMode("", 0, 0);
        Object[] result = new Object[1];
        mask(seed, "", "", offset,
                result);
        String resetName = ((String) result[0]).intern();
        String name = this.name;
        // Only when the name equals this masked name is sendCount touched, and the parity of the
        // shared counter step decides between resetting it to zero and adding one.
        boolean matches = name.equals(resetName);
        TimedEventSender session = this.session;
        if (matches) {
            int step = TimedEventSender.stateA + 51;
            TimedEventSender.stateD = step % 128;
            if (step % 2 == 0) {
                int previous = session.sendCount;
                session.sendCount = 0;
            } else {
                session.sendCount++;
            }
        }
        int counter = TimedEventSender.stateA;
        TimedEventSender.stateD = (counter + 51) % 128;
        // The value read before the increment is the one written into the event: with loadState at
        // 3 the event carries 3 and the session moves on to 4.
        int loadState = session.loadState;
        int step2 = counter + 121;
        TimedEventSender.stateD = step2 % 128;
        if (step2 % 2 == 0) {
            int unused = 19 / 0;
        }
        int step3 = TimedEventSender.stateD = (TimedEventSender.stateA + 99) % 128;
        session.loadState = loadState + 1;
        TimedEventSender.stateA = (step3 + 125) % 128;
        JSONObject event = JsonUtils.copy(payload);
        char seed1 = (char) (24113 - (ViewConfiguration.getScrollBarSize() >> 8));
        int offset1 = android.os.Process.getGidForName("") + 1;
        Object[] result1 = new Object[1];
        mask(seed1, "", "", offset1, result1);
        // The event's own name is stored under a masked key, apart from the resolved name stored
        // below.
        event.put(((String) result1[0]).intern(), name);
        char seed2 = (char) (38223 - TextUtils.lastIndexOf("", '0', 0, 0));
        int offset2 = ViewConfiguration.getTouchSlop() >> 8;
        Object[] result2 = new Object[1];
        mask(seed2, "", "", offset2, result2);
        event.put(((String) result2[0]).intern(), loadState);
        char seed3 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        int offset3 = 1164039966 - TextUtils.indexOf("", '0');
        Object[] result3 = new Object[1];
        mask(seed3, "", "", offset3, result3);
        String resolvedName = ((String) result3[0]).intern();
        // With extras present, the resolved name is taken from KEY_RESOLVED_NAME, and
        // KEY_ALTERNATE is copied across; optString with a null fallback plus JSONObject.put with
        // null removes the key rather than storing a null when extras lack it.
        JSONObject extras = this.extras;
        if (extras != null) {
            // optString returns an empty string for a missing key, which the isEmpty check below
            // replaces with the masked default.
            resolvedName = extras.optString(EventKeys.KEY_RESOLVED_NAME);
            String alternateKey = EventKeys.KEY_ALTERNATE;
            event.put(alternateKey, extras.optString(alternateKey, null));
        }
        // TextUtils.isEmpty treats null and a zero-length string alike, so either falls back to
        // the default name.
        if (TextUtils.isEmpty(resolvedName)) {
            char seed4 = (char) (47684 - Gravity.getAbsoluteGravity(0, 0));
            int offset4 = -1 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result4 = new Object[1];
            mask(seed4, "", "", offset4, result4);
            resolvedName = ((String) result4[0]).intern();
        }
        event.put(EventKeys.KEY_NAME, resolvedName);
        // KEY_FALLBACK is filled only when the copied payload did not already carry it, so a value
        // supplied by the caller wins.
        if (!event.has(EventKeys.KEY_FALLBACK)) {
            event.put(EventKeys.KEY_FALLBACK, resolvedName);
        }
        char seed5 = (char) View.MeasureSpec.getMode(0);
        int offset5 = Drawable.resolveOpacity(0, 0) - 1122002493;
        Object[] result5 = new Object[1];
        mask(seed5, "", "", offset5, result5);
        // The name is compared with another masked string, and the result becomes the last flag of
        // buildEvent; the third flag is always true here.
        boolean isSpecial = name.equals(((String) result5[0]).intern());
        JSONObject built = session.buildEvent(event, trackingEnabled, true, isSpecial);
        // buildEvent runs on the calling thread; only the dispatch of the built event moves to the
        // main thread.
        HandlerHelper.runOnMainThread(new EventDispatchTask(this, built));
    }

    /**
     * The type parameter is erased, so the cast performs no check and any Throwable, checked or
     * not, escapes without a throws clause; the RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
