/*
 * Runs one step of a chain of event tasks. It submits a formatted label to the sink's handler, and
 * if the returned int is at most the sink's timeoutMs, it formats the item, logs it and sends the
 * message and the item's JSON. An empty message or a JSONException ends run early, so next is not
 * scheduled; otherwise a non-null next goes to HandlerHelper.runOnMainThread. Labels and log texts
 * come from decryptString, and both methods share the static state fields.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;

public final class ResultTask extends BaseTask {

    /**
     * Read at the start of run to derive stateIndex and again when next is scheduled; run writes
     * it back only on the empty-message path.
     */
    public static int stateCounter;

    /**
     * Written by decryptString from stateNext at several points, and read only when an odd length
     * is decoded.
     */
    public static int stateOffset;

    /**
     * Starts at 1; decryptString reads it to derive stateOffset and rewrites it only when the
     * decoded length is odd.
     */
    public static int stateNext = 1;
    /**
     * decryptString passes each of this table's first 25 entries through a cached reflective
     * method to build its lookup array.
     */
    public static final char[] charTable = {};

    public static int stateIndex = 1;

    /**
     * Provides the handler, the timeoutMs limit, message formatting and the self-description used
     * as the log source.
     */
    public final EventSink sink;

    public final EventItem item;
    /**
     * Task run after this one; a null value ends the chain here.
     */
    public final BaseTask next;

    public ResultTask(EventSink sink, EventItem item, BaseTask next) {
        this.sink = sink;

        this.item = item;
        this.next = next;
    }

    // Decodes the encoded string and stores the result in objArr[0].
    public static void decryptString(byte b, String str, int i, Object[] objArr) {
        char c;
        int c2;
        // The pair loop reads chars up to index i - 1, so str must hold at least i characters.
        char[] chars = str.toCharArray();
        // Carries the loop position, the current pair, and the refA, refB, lastA and lastB fields
        // that are read after each reflective call.
        DecodeState obj = new DecodeState();
        char[] cArr = charTable;
        char[] cArr2 = new char[25];
        for (int i2 = 0; i2 < 25; i2++) {
            try {
                Object[] objArr2 = new Object[1];
                objArr2[0] = (int) cArr[i2];
                Map y = ReflectionCache.cache;
                // Methods are kept in ReflectionCache.cache under fixed integer keys, so
                // ReflectionCache.init and getMethod run only when a key is missing.
                Method method = (Method) y.get(-233523752);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.init((char) ((ViewConfiguration.getTouchSlop() >> 8) + 24707),
                            ViewConfiguration.getMinimumFlingVelocity() >> 16, TextUtils.indexOf("", "", 0) + 40)).getMethod("", int.class);
                    y.put(-233523752, method);
                }
                c = (Character) method.invoke(null, objArr2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            cArr2[i2] = c;
        }
        try {
            Object[] objArr4 = new Object[1];
            objArr4[0] = 55342;
            Map y2 = ReflectionCache.cache;
            // This uses the same cache key as the loop, so it reuses that method to map a fixed
            // constant to c3, the row width used when indexing cArr2.
            Method method2 = (Method) y2.get(-233523752);
            if (method2 == null) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                char tag = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 24706);
                int mode = View.MeasureSpec.getMode(0);
                float length = PointF.length(0.0F, 0.0F);
                method2 = ((Class<?>) ReflectionCache.init(tag, mode,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40)).getMethod("", int.class);
                y2.put(-233523752, method2);
            }
            c = (Character) method2.invoke(null, objArr4);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        char c3 = (char) c;
        // The output is sized by i, the number of characters to decode, not by the length of str.
        char[] cArr3 = new char[i];
        int i3;
        // With odd i, the last character has no partner, so it is decoded alone by subtracting b;
        // e.g. i = 5 decodes index 4 here and pairs 0-1 and 2-3 below.
        if (i % 2 != 0) {
            stateNext = (stateOffset + 79) % 128;
            i3 = i - 1;
            cArr3[i3] = (char) (chars[i3] - b);
        } else {
            i3 = i;
        }
        // With i below 2 there are no pairs, leaving only the trailing character and the final
        // XOR.
        if (i3 > 1) {
            obj.pos = 0;
            while (obj.pos < i3) {
                char charAt = chars[obj.pos];
                obj.firstChar = charAt;
                char charAt2 = chars[obj.pos + 1];
                obj.secondChar = charAt2;
                if (charAt == charAt2) {
                    cArr3[obj.pos] = (char) (charAt - b);
                    cArr3[obj.pos + 1] = (char) (obj.secondChar - b);
                } else {
                    try {
                        Object[] objArr7 = new Object[13];
                        objArr7[12] = obj;
                        objArr7[11] = (int) c3;
                        objArr7[10] = obj;
                        objArr7[9] = obj;
                        objArr7[8] = (int) c3;
                        objArr7[7] = obj;
                        objArr7[6] = obj;
                        objArr7[5] = (int) c3;
                        objArr7[4] = obj;
                        objArr7[3] = obj;
                        objArr7[2] = (int) c3;
                        objArr7[1] = obj;
                        objArr7[0] = obj;
                        Map y3 = ReflectionCache.cache;
                        Method method3 = (Method) y3.get(551136299);
                        if (method3 == null) {
                            char tag = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707);
                            int mode = View.MeasureSpec.getMode(0);
                            long uptime = SystemClock.uptimeMillis();
                            method3 = ((Class<?>) ReflectionCache.init(tag, mode,
                                    41 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                            y3.put(551136299, method3);
                        }
                        c2 = (Integer) method3.invoke(null, objArr7);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw rethrow(cause != null ? cause : e);
                    }
                    int refA = obj.refA;
                    // The helper's int result, compared with refA, selects one of three ways of
                    // mapping the pair through cArr2.
                    if (c2 == refA) {
                        int intValue;
                        try {
                            Object[] objArr9 = new Object[11];
                            objArr9[10] = obj;
                            objArr9[9] = (int) c3;
                            objArr9[8] = obj;
                            objArr9[7] = (int) c3;
                            objArr9[6] = (int) c3;
                            objArr9[5] = obj;
                            objArr9[4] = obj;
                            objArr9[3] = (int) c3;
                            objArr9[2] = (int) c3;
                            objArr9[1] = obj;
                            objArr9[0] = obj;
                            Map y4 = ReflectionCache.cache;
                            Method method4 = (Method) y4.get(1316879339);
                            if (method4 == null) {
                                char tag = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                                int color = Color.rgb(0, 0, 0) + 16777216;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method4 = ((Class<?>) ReflectionCache.init(tag, color,
                                        41 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))).getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                y4.put(1316879339, method4);
                            }
                            intValue = (Integer) method4.invoke(null, objArr9);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw rethrow(cause != null ? cause : e);
                        }
                        // Only the first index comes from the second helper; the second is lastB *
                        // c3 + refA, e.g. lastB 2, c3 5, refA 1 gives 11.
                        int i4 = (obj.lastB * c3) + obj.refA;
                        int i5 = obj.pos;
                        cArr3[i5] = cArr2[intValue];
                        cArr3[i5 + 1] = cArr2[i4];
                    } else {
                        int i6 = obj.lastA;
                        int lastB = obj.lastB;
                        // When lastA equals lastB, refB and refA are replaced by results of a_2.d,
                        // stored back into obj, then used as column offsets.
                        if (i6 == lastB) {
                            stateOffset = (stateNext + 23) % 128;
                            int i7 = obj.refB = a_2.d(obj.refB, c3, 1, c3);
                            int i8 = obj.refA = a_2.d(refA, c3, 1, c3);
                            int i9 = obj.pos;
                            cArr3[i9] = cArr2[(i6 * c3) + i7];
                            cArr3[i9 + 1] = cArr2[(lastB * c3) + i8];
                        } else {
                            // Otherwise the first character maps from row lastA and column refA,
                            // and the second from row lastB and column refB.
                            int i10 = (lastB * c3) + obj.refB;
                            int i12 = obj.pos;
                            cArr3[i12] = cArr2[(i6 * c3) + refA];
                            cArr3[i12 + 1] = cArr2[i10];
                        }
                    }
                }
                obj.pos += 2;
            }
        }
        stateOffset = (stateNext + 61) % 128;
        // Every output character, including an odd trailing one, is XORed with the same fixed
        // mask.
        for (int i13 = 0; i13 < i; i13++) {
            cArr3[i13] = (char) (cArr3[i13] ^ 13722);
        }
        char[] cArr4 = cArr3;
        String str2 = new String(cArr4);
        int check = stateNext + 111;
        stateOffset = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        Object[] objArr11 = objArr;
        // The result leaves through objArr[0], so callers pass a one-element array and read it
        // back.
        objArr11[0] = str2;
    }

    @Override
    public final void run() {
        // The parity of stateCounter + 113 picks one of two derivations of the decryptString
        // arguments; both branches then submit the interned label, formatted by
        // EventSink.formatLabel, to the handler.
        int counter = stateCounter + 113;
        stateIndex = counter % 128;
        int handled;
        if (counter % 2 == 0) {
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte b = (byte) (3 >> (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
            int length = 1 << ViewConfiguration.getWindowTouchSlop() + 43;
            Object[] labelOut = new Object[1];
            decryptString(b, "", length, labelOut);
            handled = EventSink.getHandler(sink).submit(EventSink.formatLabel(sink, ((String) labelOut[0]).intern()));
        } else {
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte b = (byte) (33 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1));
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            Object[] labelOut = new Object[1];
            decryptString(b, "", length, labelOut);
            handled = EventSink.getHandler(sink).submit(EventSink.formatLabel(sink, ((String) labelOut[0]).intern()));
        }
        EventSink.stateIndex = (EventSink.stateCounter + 101) % 128;
        EventSink.stateCounter = (EventSink.stateIndex + 69) % 128;
        // Formatting and sending happen only when the submit result is at most sink.timeoutMs; a
        // larger result skips straight to scheduling next.
        if (handled <= sink.timeoutMs) {
            String payload = EventSink.formatMessage(sink, item);
            // TextUtils.isEmpty also treats null as empty; in that case an error is logged and run
            // returns before next is scheduled.
            if (TextUtils.isEmpty(payload)) {
                String self = EventSink.describeSelf(sink);
                byte tagKey = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                int tagLength = TextUtils.lastIndexOf("", '0', 0) + 13;
                Object[] tagOut = new Object[1];
                decryptString(tagKey, "", tagLength, tagOut);
                String tag = ((String) tagOut[0]).intern();
                byte messageKey = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 91);
                int messageLength = (byte) KeyEvent.getModifierMetaStateMask() + 46;
                Object[] messageOut = new Object[1];
                decryptString(messageKey, "", messageLength, messageOut);
                Logger.logErrorWithTag(self, tag, ((String) messageOut[0]).intern(), true);
                int check = stateIndex + 115;
                stateCounter = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return;
            }
            String payloadString;
            // A JSONException from serializing the item returns without logging, sending or
            // scheduling next.
            try {
                payloadString = item.toJson().toString();
            } catch (JSONException e) {
                return;
            }
            String self = EventSink.describeSelf(sink);
            byte tagKey = (byte) (View.combineMeasuredStates(0, 0) + 30);
            int tagLength = 12 - Drawable.resolveOpacity(0, 0);
            Object[] tagOut = new Object[1];
            decryptString(tagKey, "", tagLength, tagOut);
            String tag = ((String) tagOut[0]).intern();
            byte messageKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int messageLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14;
            Object[] messageOut = new Object[1];
            decryptString(messageKey, "", messageLength, messageOut);
            // The debug log receives the same JSON string that send gets just after it.
            Logger.logDebugInternal(self, tag, ((String) messageOut[0]).intern(), payloadString, true);
            EventSink.getHandler(sink).send(payload, payloadString);
        }
        // This block sits outside the timeout check, so next also runs when the submit result
        // exceeded timeoutMs.
        if (next != null) {
            HandlerHelper.runOnMainThread(next);
            stateIndex = (stateCounter + 5) % 128;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees each catch block end, since this
        // method never returns normally.
        throw (T) thrown;
    }
}
