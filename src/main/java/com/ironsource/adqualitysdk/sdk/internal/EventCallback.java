/*
 * Handles the outcome of an HTTP report for an EventGeneratedListener owner and moves follow-up
 * work onto the main thread. A 2xx response logs two decoded strings with the owner's tag, hands
 * each of the owner's records to the controller's dispatcher, and posts PendingCallbackTask. A 403
 * notifies the controller's AdStateListener objects while holding the controller's lock, and any
 * other code is logged with its status and message. Every non-2xx response then posts
 * ResponseResultTask, and a transport failure posts ForwardTask instead. Fixed texts come from
 * decodeString, which rebuilds them from encodedData using reflectively loaded static methods
 * cached in ReflectionCache.methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Instances are one-per-owner callbacks; all decoding state other than the two static counters is
 * local to each decodeString call.
 */
public final class EventCallback implements ReportCallback {
    // Counters driving the scrambled control flow
    public static int counter = 0;
    /**
     * Always set to (counter + k) % 128 with non-negative inputs, so it stays within 0..127, and
     * it feeds the counter update at the top of the character loop.
     */
    public static int state = 1;

    /**
     * Every decodeString call reads from this one shared array, and each call's offset and length
     * select which stretch it walks.
     */
    public static final byte[] encodedData = {-44, 101, -113, -128, -114, 120, 126, -122, 88, -80, -47, 122, 117, -109, 77, -99, -118, 117, -114, 47, -46, 127, 117, 58, -57, -114, 121, -125, -125, -127, 114, -113, 46, -47, 124, 114, 126, 124, -110, 126, 47, -61, 61, -48, 121, 84, -66, -88, -101, -68, 75, -79, -79, -77, 64, -67, 28, -30, 75, 102, 105, -68, -12, 72, 71, -95, 127, -81, -72, 71, -68, 29, -10, -70, 69, -68, 25, -9, -73, -79, -77, -75, 25, -30, 72, 71, -96, 25, -9, -73, 75, 79, -70, 65, -74, -80, 82, -20};

    /**
     * Supplies the tag logged on success, the records dispatched, and the controller whose monitor
     * guards the 403 path; onResponse dereferences it without a null check.
     */
    public final EventGeneratedListener owner;

    public EventCallback(final EventGeneratedListener owner) {
        this.owner = owner;
    }

    /**
     * Decodes an entry of {@link #encodedData} and stores the text in {@code result[0]}.
     */
    public static void decodeString(short shift, int seed, int offset, int count, byte mask, Object[] result) {
        // Any failure, reflective or not, reaches the outer catch and is rethrown unchecked, so
        // callers never handle a checked exception.
        try {
            // decodeState carries the read index, the running character count and the previous and
            // current characters from one step to the next.
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            Throwable failure;
            // Breaking out of this labelled block means a reflective call failed; the code after
            // the block then rethrows that failure.
            decoding:
            {
                int length;
                int fallback;
                try {
                    Object[] args = new Object[2];
                    // The length comes from reflective static method s(int, int), fed count and a
                    // fixed number.
                    args[1] = 1915735317;
                    args[0] = count;
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1723014006);
                    // The Method is resolved once per cache key: a null entry triggers loadClass
                    // and getMethod, and later calls reuse the stored Method.
                    if (method == null) {
                        // The loadClass arguments are computed from platform calls plus fixed
                        // numbers.
                        Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707),
                                MotionEvent.axisFromString("") + 1, Color.argb(0, 0, 0, 0) + 40);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("s", parameterTypes);
                        methods.put(-1723014006, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                    // A result of -1 selects the fallback path, which derives the length from
                    // encodedData instead.
                    if (length == -1) {
                        fallback = 1;
                    } else {
                        fallback = 0;
                    }
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                byte[] data = EventCallback.encodedData;
                if (fallback != 0) {
                    state = (EventCallback.counter + 51) % 128;
                    // Each of the 98 bytes is passed in turn through reflective method p(int),
                    // which is cached under its own key.
                    byte[] encryptedBytes = new byte[98];
                    int position = 0;
                    while (position < 98) {
                        byte value = data[position];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-233702498);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) (24708
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                        .getMethod("p", int.class);
                                methods.put(-233702498, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        encryptedBytes[position] = convertedValue;
                        position++;
                        state = (EventCallback.counter + 57) % 128;
                    }
                    int index;
                    // The index comes from the same s(int, int) method, this time fed offset and a
                    // different fixed number; it shares the first lookup's cache key, so whichever
                    // lookup runs first supplies the Method for both.
                    try {
                        Object[] args = new Object[2];
                        args[1] = 345152238;
                        args[0] = offset;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1723014006);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass((char) (24706
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionGroup(0L), 40 - Color.green(0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("s", parameterTypes);
                            methods.put(-1723014006, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    // The fallback length is the byte at that index, masked with a fixed long,
                    // plus a second masked constant, narrowed to byte, so it lies in -128..127.
                    length = (byte) ((byte) (int) (data[index] ^ 0xa3783509722fcd70L)
                            + (int) (1915735317 ^ 0xa3783509722fcd70L));
                }
                // A length of zero or less skips all decoding, and result[0] receives whatever the
                // empty builder holds.
                if (length > 0) {
                    // Start is offset plus length minus 2 plus a masked constant, raised by one on
                    // the fallback path; characters are then read from there downward.
                    int start = offset + length - 2 + (int) (345152238 ^ 0xa3783509722fcd70L);
                    int adjustment;
                    if (fallback != 0) {
                        state = (EventCallback.counter + 1) % 128;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    decodeState.index = start + adjustment;
                    Object firstResult;
                    // Reflective method y(Object, int, int, Object) receives the state, seed, a
                    // fixed number and the builder; the first character is whatever y leaves in
                    // decodeState.current.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = 1040426287;
                        args[1] = seed;
                        args[0] = decodeState;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1587026704);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)),
                                    View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", "", 0, 0) + 40);
                            Class[] parameterTypes = new Class[4];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            parameterTypes[3] = Object.class;
                            method = type.getMethod("y", parameterTypes);
                            methods.put(-1587026704, method);
                        }
                        firstResult = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) firstResult).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    state = (EventCallback.counter + 95) % 128;
                    byte[] encryptedBytes2 = new byte[98];
                    for (int position = 0; position < 98; position++) {
                        encryptedBytes2[position] = (byte) (int) (data[position] ^ 0xa3783509722fcd70L);
                    }
                    state = (EventCallback.counter + 51) % 128;
                    // Counting starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 more.
                    decodeState.count = 1;
                    while (decodeState.count < length) {
                        int next = state + 37;
                        EventCallback.counter = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        // Each step reads the byte at the current index, then moves the index down
                        // by one.
                        byte value = (byte) (int) (data[decodeState.index--] ^ 0xa3783509722fcd70L);
                        // Characters are chained: each equals the previous character plus
                        // ((byte)(value + shift)) XOR mask, truncated to char. For example, a
                        // previous 'a' (97) and a term of 1 give 'b', so one wrong seed or start
                        // index corrupts every later character.
                        builder.append(decodeState.current = (char) (decodeState.previous + ((byte) (value + shift) ^ mask)));
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                // Callers read the text from result[0] and intern it.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw statement is never reached; it only
            // gives the catch block an ending with no return path.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onResponse(final HttpResponse response) {
        // Both the code and the message come from response.getStatus(); the message serves as the
        // body in the debug log and in ResponseResultTask.
        int statusCode = response.getStatus().getCode();
        String responseBody = response.getStatus().getMessage();

        // Any code from 200 through 299 counts as success; for example 204 takes this branch,
        // while 403 and 500 fall to the branches below.
        if (statusCode >= 200 && statusCode <= 299) {
            // The five decode arguments are built from platform calls combined with fixed numbers.
            short shift = (short) (android.os.Process.getGidForName("") + 1);
            int seed = -1277978655 - (byte) KeyEvent.getModifierMetaStateMask();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1723684766;
            int count = TextUtils.getOffsetAfter("", 0) - 102;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte keyByte = (byte) (4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(shift, seed, offset, count, keyByte, decoded);
            String messageTag = ((String) decoded[0]).intern();
            short shift2 = (short) Color.red(0);
            int seed2 = -1277978648 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int offset2 = -1723684758 - TextUtils.lastIndexOf("", '0');
            int count2 = -102 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte keyByte2 = (byte) (11 - android.os.Process.getGidForName(""));
            Object[] decoded2 = new Object[1];
            decodeString(shift2, seed2, offset2, count2, keyByte2, decoded2);
            // Logs both decoded strings together with the owner's tag; the two fixed numbers and
            // the current time narrowed to int are passed through to Logger.dispatch.
            Logger.dispatch(new Object[]{messageTag, ((String) decoded2[0]).intern(), this.owner.tag}, -553987973, 553987974, (int) System.currentTimeMillis());

            // Each record's source goes to the controller's dispatcher in list order, and the
            // unchecked cast requires owner.records to hold only JsonRecord items.
            for (final JsonRecord record : (List<JsonRecord>) this.owner.records) {
                EventController controller = owner.controller;
                // These writes advance EventController's shared flow counters once per record and
                // do not affect which record is dispatched.
                int flow = EventController.flowState = (EventController.flowSeed + 29) % 128;
                MessageDispatcher dispatcher = controller.dispatcher;
                EventController.flowSeed = (flow + 73) % 128;
                dispatcher.dispatchMessage(record.getSource());
            }

            // The early return means ResponseResultTask is never posted for a 2xx code;
            // PendingCallbackTask runs on the main thread instead.
            HandlerHelper.runOnMainThread(new PendingCallbackTask(this, response));
            return;
        } else if (statusCode == 403) {
            // The listener list is fetched and walked while holding the controller's monitor, so
            // other code synchronized on the same controller cannot run during the walk.
            synchronized (this.owner.controller) {
                for (final AdStateListener listener : (List<AdStateListener>) EventController.dispatch(new Object[]{this.owner.controller}, -1475444103, 1475444104, (int) System.currentTimeMillis())) {
                    // One AdStateNotifyTask is posted per listener, and each one runs on the main
                    // thread.
                    HandlerHelper.runOnMainThread(new AdStateNotifyTask(listener));
                }
            }
        } else {
            // Any other code, such as 500, is logged at debug level under a decoded key, with a
            // message built from decoded text, the code and the response message.
            short shift3 = (short) View.getDefaultSize(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int seed3 = -1277978653 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int offset3 = -1723684766 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int count3 = TextUtils.getCapsMode("", 0, 0) - 102;
            byte keyByte3 = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5);
            Object[] decoded3 = new Object[1];
            decodeString(shift3, seed3, offset3, count3, keyByte3, decoded3);
            String logKey = ((String) decoded3[0]).intern();
            StringBuilder builder = new StringBuilder();
            short shift4 = (short) (-1 - TextUtils.lastIndexOf("", '0'));
            int seed4 = View.getDefaultSize(0, 0) - 1277978636;
            int offset4 = -1723684721 - TextUtils.indexOf("", '0', 0, 0);
            int count4 = -103 - TextUtils.lastIndexOf("", '0', 0);
            byte keyByte4 = (byte) (62 - Color.alpha(0));
            Object[] decoded4 = new Object[1];
            decodeString(shift4, seed4, offset4, count4, keyByte4, decoded4);
            // The status code sits between two decoded pieces, giving first piece, code, second
            // piece, then the response message.
            StringBuilder responseBuilder = builder.append(((String) decoded4[0]).intern()).append(statusCode);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short shift5 = (short) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int seed5 = -1277978687 - View.getDefaultSize(0, 0);
            int offset5 = -1723684669 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int count5 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 102;
            byte keyByte5 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 42);
            Object[] decoded5 = new Object[1];
            decodeString(shift5, seed5, offset5, count5, keyByte5, decoded5);
            Logger.logDebugMessage(logKey, responseBuilder.append(((String) decoded5[0]).intern()).append(responseBody).toString());
        }
        // Reached by every non-2xx code and handed the response, code and message, so the result
        // is processed on the main thread.
        HandlerHelper.runOnMainThread(new ResponseResultTask(this, response, statusCode, responseBody));
    }

    @Override
    public final void onFailure(final HttpResponse response, final String errorMessage) {
        // A transport failure skips all status handling and forwards the response and error
        // message to the main thread.
        HandlerHelper.runOnMainThread(new ForwardTask(this, response, errorMessage));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions pass through without a throws clause;
        // callers write throw rethrowUnchecked(...) so that control visibly ends there.
        throw (T) thrown;
    }
}
