/*
 * Handles the reply to a configuration request. onResponse checks the HTTP status and hands any
 * code outside 200 to 299 to handleError. For a 2xx body it records metadata, stamps two clock
 * values into the JSON, passes it to ConfigManager.dispatch and saves it on the session. The
 * success and exception paths then schedule the next request with the session's refresh delay,
 * while handleError reschedules with the next delay for every code but 403. Keys and log tags are
 * built at run time by decodeString and decodeChunk, which write their text into a one-element
 * result array.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchRequest implements ReportCallback {
    /**
     * Shared with scheduleDelayed, which locks on it and reads its handler; onResponse saves
     * accepted responses to it.
     */
    public final com.ironsource.adqualitysdk.sdk.internal.ConfigManager session;
    public final Context context;
    public final com.ironsource.adqualitysdk.sdk.internal.DeviceProfile settings;
    /**
     * Static step counters, each kept in 0..127 by the modulo 128 updates that the methods below
     * apply.
     */
    public static int responseCounter;
    public static int responseState = 1;
    public static int decodeCounter;
    public static int decodeState = 1;

    // Each decoding step calls a helper that is looked up reflectively and cached by id.
    public static void decodeString(int seed, String encoded, Object[] result) {
        try {
            char[] chars = encoded.toCharArray();
            CallState state = new CallState();
            state.seed = seed;
            int length = chars.length;
            // One long per input char: each holds the first helper's result XORed with a fixed
            // mask, and a second pass narrows it to a char.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            decode: {
                while (state.index < chars.length) {
                    int index = state.index;
                    char current = chars[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        // Helpers are cached in ReflectionCache.methodCache by integer id, so the
                        // class load and getMethod lookup happen only the first time the id is
                        // missing.
                        Object method = cache.get(-285149979);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 24706), Color.red(0), 39 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(-285149979, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    values[index] = value ^ 0x891f7c62fab71169L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707),
                                    TextUtils.indexOf("", '0') + 1, View.resolveSize(0, 0) + 40))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                }
                // Second pass over the same state object, so state.index is reset to 0 before the
                // conversion starts.
                char[] decoded = new char[length];
                state.index = 0;
                decodeCounter = (decodeState + 21) % 128;
                while (state.index < chars.length) {
                    int index = state.index;
                    decodeState = (decodeCounter + 105) % 128;
                    decoded[index] = (char) (int) values[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-813886210);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 24706),
                                    -1 - MotionEvent.axisFromString(""), 39 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    decodeCounter = (decodeState + 115) % 128;
                }
                // The caller reads the text from result[0]; the method itself returns nothing.
                result[0] = new String(decoded);
                return;
            }
            // Reflective calls wrap helper exceptions, so the cause is rethrown when present;
            // otherwise the failure itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes any throwable through unchanged, checked or not, without declaring it.
            throw rethrow(thrown);
        }
    }

    public static void decodeChunk(int length, boolean reverse, String encoded, int offset, int rotation, Object[] result) {
        try {
            decodeCounter = (decodeState + 99) % 128;
            char[] chars = encoded.toCharArray();
            DecodeState4 state = new DecodeState4();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: {
                // The loop runs to length, not chars.length, so encoded must hold at least length
                // chars or indexing fails.
                while (state.index < length) {
                    int index = state.index;
                    decodeState = (decodeCounter + 11) % 128;
                    // Each char is offset plus the input char, also kept in state.value. The
                    // helper with id -978061434 then maps it, using a fixed second argument.
                    char current = decoded[index] = (char) (offset + (state.value = chars[index]));
                    Map cache;
                    char mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -540420896;
                        args[0] = (int) current;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-978061434);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass((char) (24707 - Color.alpha(0)), View.getDefaultSize(0, 0),
                                    AndroidCharacter.getMirror('0') - 8);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helper.getMethod("", types);
                            cache.put(-978061434, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                    decoded[index] = mapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Like the loop in decodeString, this loop ends only if the helper
                        // advances state.index.
                        Object method = cache.get(457053956);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24708),
                                    ExpandableListView.getPackedPositionType(0L),
                                    40 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break decode;
                    }
                }
                // Rotates left by rotation: with length 5, shift 2 and "abcde", copy[2..4] goes to
                // the front and copy[0..1] to the end, giving "cdeab". rotation must not exceed
                // length, or arraycopy throws.
                if (rotation > 0) {
                    state.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                    System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int index = state.index;
                        int step = decodeCounter + 43;
                        decodeState = step % 128;
                        if (step % 2 == 0) {
                            reversed[index] = decoded[(length >>> index) - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(457053956);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "", 0, 0)),
                                            -1 - ExpandableListView.getPackedPositionChild(0L),
                                            39 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                        } else {
                            // Mirrored index, so for length 3 positions 0, 1 and 2 read 2, 1 and
                            // 0.
                            reversed[index] = decoded[length - index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(457053956);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                            KeyEvent.getDeadChar(0, 0), 40 - TextUtils.indexOf("", "")))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(457053956, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                        }
                    }
                    // The reversed buffer replaces decoded, so the result holds the reversed
                    // order.
                    decoded = reversed;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the session, context and settings used when replies arrive and when the next request
     * is scheduled.
     */
    public DispatchRequest(com.ironsource.adqualitysdk.sdk.internal.ConfigManager session, Context context, com.ironsource.adqualitysdk.sdk.internal.DeviceProfile settings) {
        this.session = session;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onResponse(HttpResponse response) {
        // Steps the static counter. Its parity picks which status check below applies.
        int step = responseCounter + 13;
        responseState = step % 128;
        int parity = step % 2;
        ConfigManager session = this.session;
        done: {
            Exception failure;
            failed: {
                JSONObject responseJson;
                parsed: {
                    try {
                        int responseCode;
                        String message;
                        if (parity == 0) {
                            responseCode = response.getResponse().getCode();
                            message = response.getResponse().getMessage();
                            if (responseCode < 2673) {
                                handleError(response, message);
                                return;
                            }
                        } else {
                            responseCode = response.getResponse().getCode();
                            message = response.getResponse().getMessage();
                            // Codes below 200 go to handleError and return at once, so the refresh
                            // scheduling at the end of onResponse is skipped; handleError does its
                            // own rescheduling.
                            if (responseCode < 200) {
                                handleError(response, message);
                                return;
                            }
                        }
                        if (responseCode > 299) {
                            handleError(response, message);
                            return;
                        }
                        // The decoded key names a boolean flag in the body. When it is absent or
                        // false, the release step is skipped.
                        responseJson = response.getBody();
                        Object[] decoded = new Object[1];
                        decodeString(13788 - TextUtils.indexOf("", '0', 0, 0), "", decoded);
                        if (!responseJson.optBoolean(((String) decoded[0]).intern())) {
                            break parsed;
                        }
                    } catch (Exception error) {
                        failure = error;
                        break failed;
                    }
                    int releaseStep = responseCounter + 23;
                    responseState = releaseStep % 128;
                    int releaseParity = releaseStep % 2;
                    try {
                        if (releaseParity != 0) {
                            // When the flag is set, the AdManager singleton is released before the
                            // response is processed.
                            AdManager.getInstance().release();
                            break parsed;
                        }
                        AdManager.getInstance().release();
                    } catch (Exception error) {
                        failure = error;
                        break failed;
                    }
                    try {
                        int quotient = 11 / 0;
                    } catch (Exception error) {
                        failure = error;
                        break failed;
                    }
                }
                try {
                    Object[] decoded = new Object[1];
                    decodeString(2371 - Color.argb(0, 0, 0, 0), "", decoded);
                    String tag = ((String) decoded[0]).intern();
                    decoded = new Object[1];
                    decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19319, "", decoded);
                    // Passes the tag, a second decoded string and the parsed body to
                    // NetworkModule.dispatch, together with fixed integer arguments and the
                    // current time truncated to int.
                    NetworkModule.dispatch(new Object[]{tag, ((String) decoded[0]).intern(), responseJson}, -553987973, 553987974,
                            (int) System.currentTimeMillis());
                    // The tracked metadata is built from JsonListParser.copy's result. One key is
                    // removed from it before it is sent to the tracker.
                    JSONObject incomingMeta = com.ironsource.adqualitysdk.sdk.internal.JsonListParser.copy(responseJson);
                    decoded = new Object[1];
                    decodeString(62581 - (ViewConfiguration.getFadingEdgeLength() >> 16), "", decoded);
                    // Hands the session a long read from the metadata under a decoded key; it is 0
                    // when the key is absent or not a number.
                    ConfigManager.dispatch(new Object[]{session, Long.valueOf(incomingMeta.optLong(((String) decoded[0]).intern(), 0L))}, 1231318553,
                            -1231318553,
                            ((Integer) System.class.getMethod("", Object.class).invoke(null, session))
                            .intValue());
                    // These calls evaluate to constants: MeasureSpec.getMode(0) is 0,
                    // complexToFloat(0) is 0.0 and Color.blue(0) is 0. The key therefore has
                    // length 3, offset 149, rotation 2 and is reversed.
                    int removeLength = 3 - View.MeasureSpec.getMode(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int removeOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 149;
                    decoded = new Object[1];
                    decodeChunk(removeLength, true, "", removeOffset, Color.blue(0) + 2, decoded);
                    incomingMeta.remove(((String) decoded[0]).intern());
                    int syncStep = ConfigManager.syncState + 73;
                    ConfigManager.syncCounter = syncStep % 128;
                    if (syncStep % 2 != 0) {
                        Tracker tracker = session.tracker;
                        throw null;
                    }
                    Tracker tracker = session.tracker;
                    decoded = new Object[1];
                    // getDeadChar(0, 0) and getAbsoluteGravity(0, 0) are 0, so this key has length
                    // 13 and is rotated by 8.
                    decodeChunk(13 - KeyEvent.getDeadChar(0, 0), false, "", ImageFormat.getBitsPerPixel(0) + 134, 8 - Gravity.getAbsoluteGravity(0, 0), decoded);
                    tracker.track(((String) decoded[0]).intern(), incomingMeta.toString());
                    // Length 2 and offset 149. getMaxVolume() is positive, so rotation is 2, which
                    // equals the length and leaves the order unchanged.
                    int putLength = Gravity.getAbsoluteGravity(0, 0) + 2;
                    int putOffset = 149 - View.resolveSizeAndState(0, 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int putRotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1;
                    decoded = new Object[1];
                    decodeChunk(putLength, false, "", putOffset, putRotation, decoded);
                    // Wall-clock time and elapsed realtime are stored in the body before it is
                    // saved, so later code can compare against either clock.
                    responseJson.put(((String) decoded[0]).intern(), Clock.getCalendarTimeMillis());
                    decoded = new Object[1];
                    // Color.rgb(0, 0, 0) is -16777216, so the rotation is 2, the same as the
                    // length 2. The offset is 150.
                    decodeChunk(2 - Gravity.getAbsoluteGravity(0, 0), false, "", TextUtils.getTrimmedLength("") + 150, Color.rgb(0, 0, 0) + 16777218, decoded);
                    responseJson.put(((String) decoded[0]).intern(), Clock.getElapsedRealtime());
                    // Forwards the stamped body together with the response's own timestamp.
                    ConfigManager.dispatch(new Object[]{responseJson, Long.valueOf(response.getTimestamp())}, -1928018597, 1928018598,
                            (int) System.currentTimeMillis());
                    session.save(responseJson);
                    break done;
                } catch (Exception error) {
                    failure = error;
                }
            }
            // Any exception while parsing, storing or tracking is logged with ErrorLogger. Control
            // then falls through to the scheduling below.
            Object[] decoded = new Object[1];
            decodeString(View.MeasureSpec.getSize(0) + 2371, "", decoded);
            String tag = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decodeString(TextUtils.indexOf("", '0') + 29384, "", decoded);
            ErrorLogger.logError(tag, ((String) decoded[0]).intern(), failure, false, true);
        }
        // Reached after success or after a logged exception, so the next request is always
        // scheduled with the session's refresh delay.
        ConfigManager.dispatch(new Object[]{session}, 742654203, -742654196, (int) System.currentTimeMillis());
        scheduleDelayed(session.getRefreshDelay());
    }

    public final void scheduleDelayed(int milliseconds) {
        // Holds the session's monitor while it reads the handler and posts the task.
        synchronized (this.session) {
            ConfigManager session = this.session;
            int step = ConfigManager.syncCounter + 107;
            int state = step % 128;
            ConfigManager.syncState = state;
            if (step % 2 == 0) {
                Handler handler = session.handler;
                throw null;
            }
            Handler handler = session.handler;
            state += 107;
            ConfigManager.syncCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            // With no handler on the session, nothing is posted and no further request runs from
            // this object.
            if (handler != null) {
                com.ironsource.adqualitysdk.sdk.internal.TaskRunner.postDelayed(new com.ironsource.adqualitysdk.sdk.internal.DispatchTask(this), milliseconds);
            }
        }
    }

    @Override
    public final void handleError(HttpResponse response, String cause) {
        // Stays -1 when response is null, so the log message then ends in -1.
        int responseCode = -1;
        if (response != null) {
            responseCounter = (responseState + 7) % 128;
            responseCode = response.getResponse().getCode();
        }
        StringBuilder sb = new StringBuilder();
        float length = PointF.length(0.0F, 0.0F);
        Object[] decoded = new Object[1];
        decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15101, "", decoded);
        // The message is a decoded prefix followed by the status code, for example the prefix plus
        // 500.
        String errorMsg = sb.append(((String) decoded[0]).intern()).append(responseCode).toString();
        decoded = new Object[1];
        decodeString(2371 - (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16), "", decoded);
        NetworkModule.logError(((String) decoded[0]).intern(), errorMsg);
        // A 403 reply is logged but not retried. Any other failure reschedules using the session's
        // next delay rather than its refresh delay.
        if (responseCode != 403) {
            int step = responseCounter + 19;
            responseState = step % 128;
            int parity = step % 2;
            ConfigManager session = this.session;
            if (parity == 0) {
                scheduleDelayed(session.getNextDelay());
                throw null;
            }
            scheduleDelayed(session.getNextDelay());
        }
        int finalStep = responseState + 99;
        responseCounter = finalStep % 128;
        if (finalStep % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
