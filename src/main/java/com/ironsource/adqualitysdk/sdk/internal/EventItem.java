/*
 * Holds one event as a JSON payload paired with a string identifier, and serializes the pair into
 * a new JSONObject. toJson builds both key names through decodeString, which runs a 16-round
 * transform over each pair of input characters. Each round's mixing step and the cursor advance
 * are methods loaded by reflection and memoized in ReflectionCache.cache under fixed integer keys.
 * A static seed counter is shared by all instances; getId is the only method here that writes it,
 * while toJson and getPayload read it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventItem {
    /**
     * Static and shared by every EventItem; getId keeps it in 0..127 once it has run, since it is
     * stored modulo 128.
     */
    public static int seed;
    public final JSONObject payload;
    public final String id;

    /**
     * Stores both references exactly as passed, with no null checks, so the caller's JSONObject
     * stays shared with this item.
     */
    public EventItem(JSONObject payload, String id) {
        this.payload = payload;
        this.id = id;
    }

    // Decodes an encoded string and stores its first len characters in out[0].
    public static void decodeString(int len, String input, Object[] out) {
        // Input is consumed two characters at a time through data[start + 1], so an odd-length
        // input makes the last read go past the array and throw.
        try {
            char[] data = input.toCharArray();
            CharCursor cursor = new CharCursor();
            char[] result = new char[data.length];
            cursor.pos = 0;
            char[] pair = new char[2];
            // The loop never advances cursor.pos itself; it ends only if the cached method invoked
            // after each pair moves the cursor forward.
            while (cursor.pos < data.length) {
                int start = cursor.pos;
                pair[0] = data[start];
                pair[1] = data[start + 1];
                // The round key starts at 58224 and drops by 40503 per round, for example 58224,
                // then 17721, then -22782, wrapping as plain int arithmetic over the 16 rounds.
                int key = 58224;
                for (int r = 0; r < 16; r++) {
                    char second = pair[1];
                    char first = pair[0];
                    char mixed;
                    try {
                        // By Java precedence the second argument is (first + key) XOR ((first <<
                        // 4) + constant), so each pair element is mixed with the key and a shifted
                        // copy of itself.
                        Object[] _a = new Object[]{(int) second, first + key ^ (first << 4) + (char) (int) (33940 ^ 0x54ad9f9bbcea6c32L), first >>> 5, 25132};
                        // Both rounds share cache key -1774479005, so the mixer is resolved once,
                        // by whichever lookup runs first, and reused for every later round and
                        // call.
                        Object _m = ReflectionCache.cache.get(-1774479005);
                        if (_m == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            _m = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (24708 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    -1 - TextUtils.lastIndexOf("", '0'),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 40))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1774479005, _m);
                        }
                        mixed = (Character) ((Method) _m).invoke(null, _a);
                    } catch (Throwable _t) {
                        // The reflective call wraps any exception the target throws, so its cause
                        // is rethrown to surface the original error; all of them reach the outer
                        // catch and leave through sneakyThrow.
                        Throwable _c0 = _t.getCause();
                        if (_c0 != null) {
                            throw _c0;
                        }
                        throw _t;
                    }
                    // pair[1] is replaced before pair[0] is computed, and the second call is fed
                    // the new value, so swapping these two steps would change every decoded
                    // character.
                    pair[1] = mixed;
                    char xtmp2 = pair[0];
                    char mixed2;
                    try {
                        Object[] _a = new Object[]{(int) xtmp2, mixed + key ^ (mixed << 4) + (char) (int) (13631 ^ 0x54ad9f9bbcea6c32L), mixed >>> 5, 17936};
                        Object _m = ReflectionCache.cache.get(-1774479005);
                        if (_m == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            _m = ((Class<?>) ReflectionCache.loadClass(
                                    (char) (24706 - TextUtils.indexOf("", '0', 0)),
                                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    39 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1774479005, _m);
                        }
                        mixed2 = (Character) ((Method) _m).invoke(null, _a);
                    } catch (Throwable _t) {
                        Throwable _c1 = _t.getCause();
                        if (_c1 != null) {
                            throw _c1;
                        }
                        throw _t;
                    }
                    pair[0] = mixed2;
                    key -= 40503;
                }
                // The decoded pair is written at the cursor's current position, before the advance
                // call, so it lands at the same indices it was read from.
                int pos = cursor.pos;
                result[pos] = pair[0];
                result[pos + 1] = pair[1];
                try {
                    Object[] _a = new Object[]{cursor, cursor};
                    Object _m = ReflectionCache.cache.get(33407234);
                    if (_m == null) {
                        _m = ((Class<?>) ReflectionCache.loadClass(
                                (char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                ViewConfiguration.getScrollDefaultDelay() >> 16,
                                TextUtils.getOffsetAfter("", 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(33407234, _m);
                    }
                    ((Method) _m).invoke(null, _a);
                } catch (Throwable _t) {
                    Throwable _c2 = _t.getCause();
                    if (_c2 != null) {
                        throw _c2;
                    }
                    throw _t;
                }
            }
            // Only the first len decoded characters are kept; a len larger than the input length,
            // or a negative len, makes the String constructor throw.
            out[0] = new String(result, 0, len);
        } catch (Throwable _finalThrowable) {
            throw sneakyThrow(_finalThrowable);
        }
    }

    /**
     * Builds a fresh object each call with two entries: the payload under the first decoded key
     * and the id under the second; intern lets equal key strings share one instance.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        int payloadKeyLen = 7 - ImageFormat.getBitsPerPixel(0);
        Object[] payloadKey = new Object[1];
        decodeString(payloadKeyLen, "", payloadKey);
        object.put(((String) payloadKey[0]).intern(), payload);
        int idKeyLen = View.resolveSize(0, 0) + 4;
        Object[] idKey = new Object[1];
        decodeString(idKeyLen, "", idKey);
        object.put(((String) idKey[0]).intern(), id);
        if ((seed + 39) % 2 == 0) {
            int trap = 18 / 0;
        }
        return object;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in the item and in
     * later toJson output.
     */
    public final JSONObject getPayload() {
        if ((seed + 47) % 2 == 0) {
            int trap = 57 / 0;
        }
        return payload;
    }

    public final String getId() {
        // Advances the shared seed; for example seed 0 gives counter (0 + 13) % 128 + 3 = 16,
        // which stores seed 16 and gives parity 0.
        int counter = (seed + 13) % 128 + 3;
        seed = counter % 128;
        int parity = counter % 2;
        String id = this.id;
        if (parity != 0) {
            int trap = 93 / 0;
        }
        return id;
    }

    /**
     * Java erases the generic cast, so a checked exception can leave an unchecked method; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
