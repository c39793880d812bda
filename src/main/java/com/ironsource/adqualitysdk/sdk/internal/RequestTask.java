/*
 * Background job that fetches a URL, turns the response into a payload and hands it to the event
 * tracker. doInBackground takes a URL, a TrackRequest, an event name and a TrackListener, and
 * calls processResponse. processResponse checks the network and sends a GET. On success it passes
 * the body through buildUrl, checks that a charset can encode the result, records it through the
 * manager's sender and posts a ViewTask for the listener. When the device is offline it calls
 * postFailure, which queues a ReleaseTask4. Some 403 and 404 responses re-resolve the request
 * instead. Every key, tag and message string is produced by resolveString at run time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

import org.json.JSONObject;

public final class RequestTask extends AsyncTask {
    /**
     * These static step counters are shared by all instances and by resolveString. Each update
     * adds a constant to another counter and keeps the remainder mod 128, so the values stay in
     * 0..127. Several branches choose a path by the parity of the unreduced sum.
     */
    public static int handleResponse;
    public static int currentStep = 1;
    public static int lastStep;
    public static int cipherStep = 1;
    /**
     * Owner whose reporter supplies the network check and the executor, and whose sender records
     * tracked payloads.
     */
    public final EventTracker2 manager;

    public RequestTask(EventTracker2 manager) {
        this.manager = manager;
    }

    /**
     * Builds a string of the given length from the source characters and writes it to out[0], the
     * only result channel; callers read index 0 and intern it. Each character is seed plus the
     * source character, mapped through a reflectively loaded static helper with a fixed second
     * argument. A positive key then rotates the result left, and xf reverses it.
     */
    public static void resolveString(int length, boolean xf, String string, int seed, int key, Object[] out) {
        try {
            // With the initial cipherStep of 1, step is 64, so the even path is taken. lastStep
            // becomes 64 and cipherStep becomes (64 + 119) % 128 = 55.
            int step = cipherStep + 63;
            int next = step % 128;
            lastStep = next;
            if (step % 2 != 0) {
                // odd counter values fail with an ArithmeticException
                int trap = 35 / 0;
            }
            next += 119;
            cipherStep = next % 128;
            char[] source = string.toCharArray();
            // The state object carries the loop index and the last source character between this
            // method and the reflective helpers, which receive it as both arguments.
            DecodeState4 state = new DecodeState4();
            char[] buffer = new char[length];
            state.position = 0;
            Throwable failure;
            decode:
            while (true) {
                // The index is read from state again on each pass. Only the helper call at the end
                // of the pass can change it, so the loop relies on that call to move forward.
                int position = state.position;
                if (position >= length) {
                    // Left rotation by key moves the first key characters to the end: with length
                    // 5 and key 2, abcde becomes cdeab. key must not exceed length, or arraycopy
                    // throws IndexOutOfBoundsException.
                    if (key > 0) {
                        cipherStep = (lastStep + 53) % 128;
                        state.shift = key;
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        int shift = state.shift;
                        System.arraycopy(copy, 0, buffer, length - shift, shift);
                        int offset = state.shift;
                        System.arraycopy(copy, offset, buffer, 0, length - offset);
                    }
                    // Reversal puts the character from length - i - 1 at position i, so abc
                    // becomes cba; the state helper is called once per character, as in the main
                    // loop.
                    if (xf) {
                        lastStep = (cipherStep + 19) % 128;
                        char[] reversed = new char[length];
                        state.position = 0;
                        while (true) {
                            int index = state.position;
                            if (index >= length) {
                                buffer = reversed;
                                break;
                            }
                            int reverseStep = lastStep + 93;
                            cipherStep = reverseStep % 128;
                            if (reverseStep % 2 == 0) {
                                reversed[index] = buffer[length * index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methods;
                                    // Methods are cached in ReflectionRegistry.methods under a
                                    // fixed integer key, so the class lookup happens once and
                                    // later calls reuse the Method.
                                    Object method = cache.get(457053956);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionRegistry.loadClass((char) (24708
                                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                Drawable.resolveOpacity(0, 0), 40 - TextUtils.getTrimmedLength("")))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(457053956, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    // Leaving the labelled outer loop skips the out[0] write and
                                    // goes to the rethrow below.
                                    failure = t;
                                    break decode;
                                }
                            } else {
                                reversed[index] = buffer[length - index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = ReflectionRegistry.methods;
                                    Object method = cache.get(457053956);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass((char) (24706 - MotionEvent.axisFromString("")),
                                                TextUtils.indexOf("", "", 0), MotionEvent.axisFromString("") + 41))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(457053956, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                    }
                    out[0] = new String(buffer);
                    return;
                }
                cipherStep = (lastStep + 81) % 128;
                // The sum wraps to 16 bits in the char cast. The raw source character is also kept
                // in state for the helper.
                char decoded = buffer[position] = (char) (seed + (state.lastChar = source[position]));
                Map cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = -540420867;
                    args[0] = (int) decoded;
                    cache = ReflectionRegistry.methods;
                    Object method = cache.get(-978061434);
                    if (method == null) {
                        Class owner = (Class) ReflectionRegistry.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                39 - (byte) KeyEvent.getModifierMetaStateMask());
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        cache.put(-978061434, method);
                    }
                    // The helper must return a Character; the cast throws ClassCastException for
                    // any other result.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                buffer[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                                Drawable.resolveOpacity(0, 0), Color.alpha(0) + 40))
                                .getMethod("", Object.class, Object.class);
                        cache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflection wraps helper failures in InvocationTargetException, so the underlying
            // cause is rethrown when there is one, and otherwise the exception itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Treats the input as a JSON object. If the field named by the first resolved key is missing
     * or empty, the input comes back unchanged. Otherwise it reads two more fields and returns
     * StringDecryptor3.decryptAes of the first field, EventTracker2.tag and the other two.
     * Non-JSON input makes the JSONObject constructor throw JSONException, which is rethrown
     * unchecked.
     */
    public static String buildUrl(String server) {
        try {
            JSONObject json = new JSONObject(server);
            // Each length, seed and key is computed inline from a literal and a framework call,
            // and is fixed for each call site.
            int payloadLength = (ViewConfiguration.getTouchSlop() >> 8) + 3;
            int payloadSeed = 166 - (KeyEvent.getMaxKeyCode() >> 16);
            int payloadKey = 3 - TextUtils.getTrimmedLength("");
            Object[] payloadOut = new Object[1];
            resolveString(payloadLength, false, "", payloadSeed, payloadKey, payloadOut);
            String payload = json.optString(((String) payloadOut[0]).intern());

            // optString returns an empty string for a missing key, so a missing field and an empty
            // field both take this early return.
            if (TextUtils.isEmpty(payload)) {
                currentStep = ((handleResponse = (currentStep + 73) % 128) + 55) % 128;
                return server;
            }

            int secondLength = 2 - (android.os.Process.myPid() >> 22);
            int secondSeed = 174 - (ViewConfiguration.getTouchSlop() >> 8);
            int secondKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1;
            Object[] secondOut = new Object[1];
            resolveString(secondLength, false, "", secondSeed, secondKey, secondOut);
            String secondField = json.optString(((String) secondOut[0]).intern());

            int thirdLength = TextUtils.indexOf("", "") + 4;
            long uptimeMillis = SystemClock.uptimeMillis();
            int thirdSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 171;
            int thirdKey = ExpandableListView.getPackedPositionType(0L) + 2;
            Object[] thirdOut = new Object[1];
            resolveString(thirdLength, false, "", thirdSeed, thirdKey, thirdOut);
            String thirdField = json.optString(((String) thirdOut[0]).intern());

            // Advances the shared EventTracker2 counters before the payload is handed on.
            EventTracker2.cursor = ((EventTracker2.step = (EventTracker2.cursor + 95) % 128) + 99) % 128;
            return StringDecryptor3.decryptAes(payload, EventTracker2.tag, secondField, thirdField);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns nothing. Results leave only through the tracker and ViewTask, through the executor
     * via postFailure, or through the log.
     */
    public final void processResponse(String url, TrackRequest request, String event, TrackListener listener) {
        EventTracker2 manager = this.manager;
        // The network is checked before any request, so an offline device fails fast without a
        // network call.
        if (!EventTracker2.getReporter(manager).getExecutor().isNetworkAvailable()) {
            handleResponse = (currentStep + 69) % 128;
            postFailure(request, listener);
            return;
        }

        try {
            HttpResponse response = HttpRequester.sendGet(url);
            if (response == null || response.getStatus().getCode() != 200) {
                // A non-200 answer while the network is gone counts as a connectivity failure, not
                // as a server reply.
                if (!EventTracker2.getReporter(manager).getExecutor().isNetworkAvailable()) {
                    postFailure(request, listener);
                    return;
                }
                // Any other non-200 status, such as 500, ends the call silently with no listener
                // callback.
                if (response.getStatus().getCode() != 403 && response.getStatus().getCode() != 404) {
                    return;
                }
                int markerLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                int markerSeed = TextUtils.indexOf("", '0', 0) + 158;
                int markerKey = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] markerOut = new Object[1];
                resolveString(markerLength, false, "", markerSeed, markerKey, markerOut);
                // A 403 or 404 is retried only when the URL contains the resolved marker; the
                // request is re-enabled and handed back to manager.resolveUrl.
                if (!url.contains(((String) markerOut[0]).intern())) {
                    return;
                }

                int retryStep = handleResponse + 121;
                currentStep = retryStep % 128;
                if (retryStep % 2 != 0) {
                    request.setEnabled();
                    manager.resolveUrl(request, listener);
                    return;
                }
                request.setEnabled();
                manager.resolveUrl(request, listener);
                // even counter values end in a NullPointerException handled below
                throw null;
            }

            handleResponse = (currentStep + 53) % 128;
            // A 200 body goes through buildUrl, which returns it unchanged unless it holds the
            // expected JSON payload field.
            String body = buildUrl(HttpRequester.getResponseBody(response));

            int charsetLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8;
            int charsetSeed = 134 - Drawable.resolveOpacity(0, 0);
            int charsetKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
            Object[] charsetOut = new Object[1];
            resolveString(charsetLength, true, "", charsetSeed, charsetKey, charsetOut);
            // The charset name comes from a reversed, rotated resolveString call. A body the
            // charset cannot encode is logged with the URL and dropped without tracking or a
            // callback.
            if (!Charset.forName(((String) charsetOut[0]).intern()).newEncoder().canEncode(body)) {
                int tagLength = TextUtils.indexOf("", "", 0) + 8;
                int tagSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 157;
                float maxVolume = AudioTrack.getMaxVolume();
                int tagKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
                Object[] tagOut = new Object[1];
                resolveString(tagLength, false, "", tagSeed, tagKey, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();

                int prefixLength = 22 - Gravity.getAbsoluteGravity(0, 0);
                int prefixSeed = Color.blue(0) + 159;
                int prefixKey = 21 - ExpandableListView.getPackedPositionChild(0L);
                Object[] prefixOut = new Object[1];
                resolveString(prefixLength, false, "", prefixSeed, prefixKey, prefixOut);
                StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(url);

                int suffixLength = 23 - View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int suffixSeed = 160 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int suffixKey = 13 - Color.green(0);
                Object[] suffixOut = new Object[1];
                resolveString(suffixLength, false, "", suffixSeed, suffixKey, suffixOut);
                LogReporter.logThrowable(tag, message.append(((String) suffixOut[0]).intern()).toString(), null, false);
                return;
            }
            // An empty body is neither tracked nor reported to the listener.
            if (!TextUtils.isEmpty(body)) {
                int trackStep = EventTracker2.cursor + 103;
                int trackNext = trackStep % 128;
                EventTracker2.step = trackNext;
                if (trackStep % 2 != 0) {
                    throw null;
                }
                trackNext += 55;
                EventTracker2.cursor = trackNext % 128;
                if (trackNext % 2 == 0) {
                    throw null;
                }
                // The sender records the payload first; then HandlerHelper.post2 posts a ViewTask
                // that carries the event and body to the listener.
                manager.sender.track(event, body);
                HandlerHelper.post2(new ViewTask(event, body, listener));
            }
        } catch (final Exception e) {
            if (!EventTracker2.getReporter(manager).getExecutor().isNetworkAvailable()) {
                postFailure(request, listener);
                return;
            }
            int tagLength = 8 - View.resolveSizeAndState(0, 0, 0);
            int tagSeed = Color.alpha(0) + 157;
            float complexToFloat = TypedValue.complexToFloat(0);
            int tagKey = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            resolveString(tagLength, false, "", tagSeed, tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();

            StringBuilder builder = new StringBuilder();
            int prefixLength = 32 - TextUtils.lastIndexOf("", '0');
            int prefixSeed = 158 - Drawable.resolveOpacity(0, 0);
            int prefixKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
            Object[] prefixOut = new Object[1];
            resolveString(prefixLength, false, "", prefixSeed, prefixKey, prefixOut);
            LogReporter.logThrowable(tag,
                    com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(builder, (String) prefixOut[0], url), e, false);
        }
    }

    /**
     * Does not call the listener itself. It queues ReleaseTask4 on the reporter's executor, so the
     * failure is reported on that executor's thread.
     */
    public final void postFailure(TrackRequest request, TrackListener listener) {
        EventTracker2.getReporter(manager).getExecutor().execute(new ReleaseTask4(this, request, listener));
        currentStep = (handleResponse + 109) % 128;
    }

    @Override
    public final Object doInBackground(Object... params) {
        int step = currentStep + 95;
        handleResponse = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                // odd counter values pass mismatched arguments and fail with a ClassCastException
                Object first = params[0];
                String s0 = (String) first;
                TrackRequest request = (TrackRequest) first;
                Object third = params[2];
                processResponse(s0, request, (String) third, (TrackListener) third);
            } else {
                processResponse((String) params[0], (TrackRequest) params[1], (String) params[2], (TrackListener) params[3]);
            }
        } catch (final Exception e) {
            // The tag and message are resolved as in processResponse's handler; a failure inside
            // these calls escapes doInBackground.
            int tagLength = KeyEvent.keyCodeFromString("") + 8;
            float length = PointF.length(0.0F, 0.0F);
            int tagSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 157;
            int tagKey = 3 - TextUtils.indexOf("", "", 0);
            Object[] tagOut = new Object[1];
            resolveString(tagLength, false, "", tagSeed, tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();

            int messageLength = TextUtils.indexOf("", "", 0) + 33;
            int messageSeed = 159 - View.resolveSize(0, 0);
            int messageKey = 15 - TextUtils.lastIndexOf("", '0');
            Object[] messageOut = new Object[1];
            resolveString(messageLength, false, "", messageSeed, messageKey, messageOut);
            LogReporter.logThrowable(tag, ((String) messageOut[0]).intern(), e, false);
            return null;
        }
        handleResponse = (currentStep + 73) % 128;
        return null;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unwrapped; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
