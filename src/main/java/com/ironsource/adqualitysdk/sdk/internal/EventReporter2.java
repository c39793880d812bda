/*
 * Keeps a NetworkReceiver built from the application context and hands report requests to
 * StringDecryptor3.executeOnPool until stop() is called. After stop(), sendOrQueue logs an error
 * and returns without sending. reportWithPayload rejects an empty target with a warning and
 * otherwise wraps the payload and target in a JsonResponseProvider for sendOrQueue. The static
 * guardSeed/guardState and decodeSeed/decodeState counters are updated modulo 128 on most calls,
 * and some branches on their parity throw. decode turns a char array into a string using a
 * 16-round transform over two-char blocks, whose helpers are looked up by reflection and cached in
 * DynamicClasses.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class EventReporter2 {

    /**
     * Round keys read by every round of decode, each XORed with a long constant and cut to a char;
     * they are zero until initKeys runs.
     */
    public static char roundKey2;
    public static char roundKey3;
    public static char roundKey0;
    public static char roundKey1;
    /**
     * Shared counters kept modulo 128; some methods throw when their sum is even or odd.
     */
    public static int guardState;
    /**
     * Counters for decode only; decode reads decodeState as its starting value.
     */
    public static int decodeSeed;
    public static int decodeState;
    /**
     * Log tag decoded once during class initialisation and passed to Logger by sendOrQueue and
     * reportWithPayload.
     */
    public static final String tag;
    public static int guardSeed;
    /**
     * Set by stop() and never cleared in this class; while true, sendOrQueue only logs.
     */
    public boolean stopped = false;
    public final NetworkReceiver client;

    static {
        // initKeys must run before decode, because decode reads the round keys and would otherwise
        // mix in zero chars.
        guardSeed = 1;
        decodeState = 1;
        initKeys();
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the tag length is 14.
        int length = Gravity.getAbsoluteGravity(0, 0) + 14;
        Object[] out = new Object[1];
        decode(length, "", out);
        tag = ((String) out[0]).intern();
        // guardState is still 0 here, so next is 25 and guardSeed becomes 25; 25 is odd, so the
        // division by zero that throws ArithmeticException is skipped.
        int next = guardState + 25;
        guardSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 63 / 0;
        }
    }

    public EventReporter2(Context context) {
        // The application context is used so the receiver does not hold on to a shorter-lived
        // context passed by the caller.
        this.client = new NetworkReceiver(context.getApplicationContext());
    }

    // Decodes an obfuscated string of the given length into out[0], two chars per block.
    public static void decode(int length, String encoded, Object[] out) {
        try {
            // decodeState starts at 1, so next is 12, which is even, and no exception is thrown;
            // decodeSeed then becomes (1 + 3) % 128 = 4.
            int state = decodeState;
            int next = state + 11;
            decodeSeed = next % 128;
            if (next % 2 != 0) {
                int trap = 26 / 0;
            }
            decodeSeed = (state + 3) % 128;
            // Each block reads two chars, so the encoded text must have an even length, or
            // input[position + 1] goes out of bounds.
            char[] input = (char[]) encoded.toCharArray();
            PairCursor cursor = new PairCursor();
            // The output has the same size as the input, and only its first length chars become
            // the result, so length must not exceed the input length.
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                int position = cursor.position;
                if (position >= input.length) {
                    break;
                }
                decodeState = (decodeSeed + 17) % 128;
                pair[0] = input[position];
                pair[1] = input[position + 1];
                // sum is an int that drops by 40503 on each of the 16 rounds, so it goes negative:
                // 58224, then 17721, then -22782.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        decodeState = (decodeSeed + 109) % 128;
                        char low = pair[1];
                        char high = pair[0];
                        // Because + binds tighter than ^, this is (high + sum) ^ ((high << 4) +
                        // key).
                        int mixed = high + sum ^ (high << 4) + (char) (int) (roundKey0 ^ 0x54ad9f9bbcea6c32L);
                        int shifted = high >>> 5;
                        char key = roundKey1;
                        Map cache;
                        char updatedLow;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) low;
                            // The helper is resolved by reflection only on a cache miss and then
                            // reused under the same id by both halves of the round.
                            cache = DynamicClasses.methodCache;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                char classKey = (char) (24707 - (android.os.Process.myPid() >> 22));
                                // Color.rgb(0, 0, 0) is -16777216, so color is 0;
                                // complexToFloat(0) is 0, so the third argument is 40.
                                int color = Color.rgb(0, 0, 0) + 16777216;
                                float complexValue = TypedValue.complexToFloat(0);
                                Class owner = (Class) DynamicClasses.loadClass(classKey, color,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 40);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                cache.put(-1774479005, method);
                            }
                            updatedLow = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            // Any reflection or helper failure leaves the round loop and is
                            // rethrown after the loop.
                            error = failure;
                            break;
                        }
                        // The low half is updated first, and the high half is then computed from
                        // the new low value, so swapping these steps changes every block.
                        pair[1] = updatedLow;
                        char currentHigh = pair[0];
                        int mixedHigh = updatedLow + sum ^ (updatedLow << 4) + (char) (int) (roundKey2 ^ 0x54ad9f9bbcea6c32L);
                        int shiftedHigh = updatedLow >>> 5;
                        char highKey = roundKey3;
                        char updatedHigh;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) highKey;
                            args[2] = shiftedHigh;
                            args[1] = mixedHigh;
                            args[0] = (int) currentHigh;
                            Object method = cache.get(-1774479005);
                            if (method == null) {
                                // The fallback arguments work out to the same class key, 0 and 40
                                // as in the first lookup, because Color.blue(0) and index are 0
                                // and the zoom timeout is positive.
                                char classKey = (char) (24707 - Color.blue(0));
                                int index = -1 - TextUtils.indexOf("", '0', 0, 0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) DynamicClasses.loadClass(classKey, index,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 39);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod("", types);
                                cache.put(-1774479005, method);
                            }
                            updatedHigh = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        pair[0] = updatedHigh;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int blockStart = cursor.position;
                    // The block is written back to the same position it was read from, before the
                    // cursor moves.
                    output[blockStart] = pair[0];
                    output[blockStart + 1] = pair[1];
                    // Advances the cursor to the next block.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map cache = DynamicClasses.methodCache;
                        Object method = cache.get(33407234);
                        if (method == null) {
                            char classKey = (char) (24707 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicClasses.loadClass(classKey, complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1,
                                    TextUtils.indexOf("", "") + 40)).getMethod("", Object.class, Object.class);
                            cache.put(33407234, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        error = failure;
                        break;
                    }
                    // The next block starts only after the reflective call has moved
                    // cursor.position forward.
                    decodeState = (decodeSeed + 15) % 128;
                    continue blocks;
                }
                // Reflection wraps helper exceptions in an InvocationTargetException, so the cause
                // is thrown when present, letting callers see the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    public static void initKeys() {
        roundKey0 = '\ubc49';
        roundKey3 = '\u8ddc';
        roundKey1 = '\ubbf6';
        roundKey2 = '\u655f';
    }

    /**
     * args[0] must be an EventReporter2; id, negatedId and timestamp are not read. With guardSeed
     * 25, next is 72, which is even, so the client is returned instead of throwing.
     */
    public static Object dispatchClient(Object[] args, int id, int negatedId, int timestamp) {
        EventReporter2 eventReporter2 = (EventReporter2) args[0];
        int seed = guardSeed;
        guardState = (seed + 83) % 128;
        NetworkReceiver client = eventReporter2.client;
        int next = seed + 47;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
        return client;
    }

    public final void sendOrQueue(ReportCallback reportCallback, ResultSource resultSource) {
        int next = (guardSeed + 1) % 128;
        guardState = next;
        if (this.stopped) {
            next += 15;
            guardSeed = next % 128;
            // KeyEvent.getMaxKeyCode() is far below 65536, so the shift yields 0 and the message
            // length is 63.
            int length = (KeyEvent.getMaxKeyCode() >> 16) + 63;
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            String message = ((String) out[0]).intern();
            Logger.logErrorMessage(tag, message);
            guardState = (guardSeed + 123) % 128;
            return;
        }
        // A RequestTask2 bound to this instance runs on the pool with the callback and source; the
        // current time is cut to an int.
        StringDecryptor3.executeOnPool(new Object[]{new RequestTask2(this), new Object[]{reportCallback, resultSource}}, 1316792710, -1316792710, (int) System.currentTimeMillis());
        guardSeed = (guardState + 123) % 128;
    }

    public final NetworkReceiver getClient() {
        guardState = (guardSeed + 103) % 128;
        return this.client;
    }

    @TargetApi(3)
    public final void reportWithPayload(String target, JSONObject payload, ReportCallback reportCallback) {
        int next = guardState + 39;
        guardSeed = next % 128;
        check: {
            // On an even count the division by zero throws ArithmeticException after the emptiness
            // check, so nothing is reported.
            if (next % 2 == 0) {
                boolean empty = TextUtils.isEmpty(target);
                int trap = 20 / 0;
                if (!empty) {
                    break check;
                }
            } else if (!TextUtils.isEmpty(target)) {
                break check;
            }
            // getMirror('0') returns '0' (48) because digits have no mirror, so the warning length
            // is 77.
            int length = 125 - AndroidCharacter.getMirror('0');
            Object[] out = new Object[1];
            decode(length, "",
                    out);
            String message = ((String) out[0]).intern();
            // A null or empty target only logs a warning; the callback is not called here.
            Logger.logWarning(tag, message);
            guardSeed = (guardState + 29) % 128;
            return;
        }
        // The target travels inside the provider rather than as a separate argument.
        sendOrQueue(reportCallback, new JsonResponseProvider(payload, target));
    }

    public final void stop() {
        int next = guardState + 5;
        guardSeed = next % 128;
        int parity = next % 2;
        // The receiver is unregistered before the flag is set, so later sendOrQueue calls neither
        // send nor touch it.
        this.client.unregister();
        this.stopped = true;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
