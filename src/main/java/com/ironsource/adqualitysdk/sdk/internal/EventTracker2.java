/*
 * Builds event URLs from SegmentedText values and either sends them at once or queues them in
 * pendingTasks until SdkConfig2 reports it is ready. resolveUrl returns null for an empty head or
 * tail. Otherwise it decides under the instance lock whether to send or queue, sends outside the
 * lock, and returns the Tracker's URL for the sanitized text. sendEvent joins baseUrl, a decoded
 * string and the query into a request URL and hands it to a RequestTask on the pool, but only when
 * SdkConfig2 is connected and sync() succeeds. The constructor registers a PendingTaskFlusher with
 * SdkConfig2, and getReporter and getPendingTasks expose fields to other classes. decode builds
 * strings from encodedChars by mapping chars, copying a slice, chaining per-char helpers, rotating
 * and shifting.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class EventTracker2 {

    /**
     * Source table that decode slices from; it is set in static initialisation, and decode skips
     * the per-char mapping when it is null.
     */
    public static char[] encodedChars;
    public static int guardState = 1;
    public static int decodeState;
    public static int decodeSeed = 1;
    public static final String tag;
    public static int guardSeed;
    /**
     * Holds PendingEventTask entries; resolveUrl adds to it while holding the lock on this.
     */
    public final ArrayList pendingTasks = new ArrayList<>();
    public final Tracker sender;
    public final EventReporter2 reporter;
    public final String baseUrl;

    static {
        // The table must be filled before the first decode call, which needs it for the tag.
        initChars();
        int[] params = {};
        Object[] out = new Object[1];
        decode(params, "", out);
        tag = ((String) out[0]).intern();
        // guardState starts at 1, so guardSeed becomes 8.
        guardSeed = (guardState + 7) % 128;
    }

    public EventTracker2(Context context, EventReporter2 eventReporter2, String url) {
        int[] params = {};
        Object[] out = new Object[1];
        decode(params, "", out);
        String first = ((String) out[0]).intern();
        int[] secondParams = {};
        Object[] secondOut = new Object[1];
        decode(secondParams, "", secondOut);
        String second = ((String) secondOut[0]).intern();
        // The Tracker is built from two decoded strings; it later produces the URL that resolveUrl
        // returns.
        this.sender = new Tracker(context, first, second);
        this.reporter = eventReporter2;
        this.baseUrl = url;
        // All fields are assigned before the flusher, which holds this instance, is registered, so
        // it never sees unset fields.
        SdkConfig2.getInstance().register(new PendingTaskFlusher(this));
    }

    // Decodes an obfuscated string into out[0].
    public static void decode(int[] params, String flags, Object[] out) {
        try {
            // decodeState starts at 0, so next is 13, which is odd, and no exception is thrown;
            // decodeSeed becomes 13 and decodeState becomes 78.
            int next = decodeState + 13;
            int seed = next % 128;
            decodeSeed = seed;
            if (next % 2 == 0) {
                throw null;
            }
            seed += 65;
            decodeState = seed % 128;
            byte[] flagBytes = (byte[]) flags.getBytes("");
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four ints in the order offset, length, shift, rotation, or
            // indexing throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int index = 0;
                    // Each table char is mapped through the same cached helper (id -234119572)
                    // whichever branch runs, and the mapped copy replaces the table only for this
                    // call.
                    while (index < sourceLength) {
                        int step = decodeSeed + 119;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            char raw = source[index];
                            char converted;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(-234119572);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                                    int green = Color.green(0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) DynamicClasses.loadClass(classKey, green,
                                            41 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1))).getMethod("", int.class);
                                    cache.put(-234119572, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decoding;
                            }
                            mapped[index] = converted;
                        } else {
                            char raw = source[index];
                            char converted;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(-234119572);
                                if (method == null) {
                                    method = ((Class) DynamicClasses.loadClass((char) (24706 - MotionEvent.axisFromString("")),
                                            ViewConfiguration.getScrollBarSize() >> 8, View.getDefaultSize(0, 0) + 40))
                                            .getMethod("", int.class);
                                    cache.put(-234119572, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decoding;
                            }
                            mapped[index] = converted;
                            index++;
                        }
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                // offset plus length must lie within the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, result, 0, length);
                // Each position picks one of two helpers by its flag byte, 1 or anything else.
                // Both take the current char and the previously decoded one, so each output
                // depends on the one before it, and the first uses '\0'. flagBytes must be at
                // least length long.
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            result = decoded;
                            break;
                        }
                        if (flagBytes[position] == 1) {
                            char current = result[position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(-518211080);
                                if (method == null) {
                                    Class owner = (Class) DynamicClasses.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                            View.resolveSize(0, 0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-518211080, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decoding;
                            }
                            decoded[position] = converted;
                        } else {
                            char current = result[position];
                            char converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = DynamicClasses.methodCache;
                                Object method = cache.get(1256796282);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 24708);
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) DynamicClasses.loadClass(classKey, capsMode,
                                            41 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    cache.put(1256796282, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decoding;
                            }
                            decoded[position] = converted;
                        }
                        // The freshly decoded char becomes the chaining input for the next
                        // position.
                        previous = decoded[cursor.position];
                        // Advances the cursor to the next position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = DynamicClasses.methodCache;
                            Object method = cache.get(698127355);
                            if (method == null) {
                                char classKey = (char) (24707 - View.getDefaultSize(0, 0));
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long secondZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) DynamicClasses.loadClass(classKey,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1,
                                        41 - (secondZoomTimeout < 0L ? -1 : secondZoomTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break decoding;
                        }
                    }
                }
                // Moves the first rotation chars to the end; with length 5 and rotation 2, "abcde"
                // becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Subtracts the shift from every char, so 'e' (101) with shift 4 becomes 'a' (97).
                if (shift > 0) {
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        cursor.position = position + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only when a helper or reflective lookup failed; the wrapped cause is
            // preferred so the helper's own exception surfaces.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void initChars() {
        encodedChars = new char[]{};
    }

    /**
     * With guardSeed 8, next is 9, which is odd, so the reporter is returned; on an even count
     * throw null raises NullPointerException.
     */
    public static EventReporter2 getReporter(EventTracker2 eventTracker) {
        int next = guardSeed + 1;
        guardState = next % 128;
        int parity = next % 2;
        EventReporter2 reporter = eventTracker.reporter;
        if (parity == 0) {
            throw null;
        }
        return reporter;
    }

    /**
     * Returns the live list rather than a copy, so callers change the queue directly.
     */
    public static ArrayList getPendingTasks(EventTracker2 eventTracker) {
        int seed = guardSeed;
        guardState = (seed + 73) % 128;
        ArrayList pendingTasks = eventTracker.pendingTasks;
        int next = seed + 23;
        guardState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pendingTasks;
    }

    /**
     * args must hold the tracker, the text and the listener in that order; id, negatedId and
     * timestamp are not read.
     */
    public static Object dispatchSend(Object[] args, int id, int negatedId, int timestamp) {
        EventTracker2 eventTracker2 = (EventTracker2) args[0];
        SegmentedText text = (SegmentedText) args[1];
        CompletionListener completionListener = (CompletionListener) args[2];
        guardState = (guardSeed + 57) % 128;
        eventTracker2.sendEvent(text, completionListener);
        guardState = (guardSeed + 9) % 128;
        return null;
    }

    public final void sendEvent(SegmentedText text, CompletionListener completionListener) {
        // The query is built before taking the lock, which is held only while reading baseUrl.
        String query = text.build();
        StringBuilder builder = new StringBuilder();
        String url;
        synchronized (this) {
            int next = guardSeed + 51;
            guardState = next % 128;
            if (next % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            url = this.baseUrl;
        }
        StringBuilder withBase = builder.append(url);
        int[] params = {};
        Object[] out = new Object[1];
        decode(params, "", out);
        // The builder holding baseUrl, a decoded string and the query are handed to a helper that
        // returns the request URL.
        String requestUrl = com.bytedance.sdk.openadsdk.core.nativeexpress.a_2.j(withBase, (String) out[0], query);
        String buildSanitized = text.buildSanitized();
        // If the SDK is not connected or sync() returns false, nothing is sent and the listener is
        // not called here. On an odd count sync() still runs before throw null.
        if (SdkConfig2.getInstance().isConnected()) {
            int next = guardState + 89;
            guardSeed = next % 128;
            if (next % 2 != 0) {
                SdkConfig2.getInstance().sync();
                throw null;
            }
            if (SdkConfig2.getInstance().sync()) {
                // The task gets the request URL, the original text, its sanitized form and the
                // listener.
                StringDecryptor3.executeOnPool(new Object[]{new RequestTask(this), new Object[]{requestUrl, text, buildSanitized, completionListener}}, 1316792710, -1316792710, (int) System.currentTimeMillis());
            }
        }
        guardState = (guardSeed + 79) % 128;
    }

    public final String getUrl(String head, String tail, CompletionListener completionListener) {
        String url = resolveUrl(new SegmentedText.CharDecoder(head, tail), completionListener);
        guardState = (guardSeed + 41) % 128;
        return url;
    }

    // Sends right away when ready, otherwise queues the event for later.
    public final String resolveUrl(SegmentedText text, CompletionListener completionListener) {
        // An empty or null head or tail returns null at once; nothing is queued and the listener
        // is not called.
        boolean sendNow = false;
        if (TextUtils.isEmpty(text.getHead()) || TextUtils.isEmpty(text.getTail())) {
            return null;
        }
        String buildSanitized = text.buildSanitized();
        // The readiness check and the enqueue happen under one lock on this, so a task is either
        // queued or sent, never both.
        synchronized (this) {
            if (SdkConfig2.getInstance().isReady()) {
                sendNow = true;
            } else {
                this.pendingTasks.add(new PendingEventTask(this, text, completionListener));
            }
        }
        if (sendNow) {
            // The send runs after the lock is released; sendEvent takes the lock again only to
            // read baseUrl.
            sendEvent(text, completionListener);
        }
        // The tracked URL is returned whether the event was sent or queued, and it is computed
        // from the sanitized text.
        return this.sender.trackUrl(buildSanitized);
    }

    /**
     * Lets checked exceptions leave decode without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
