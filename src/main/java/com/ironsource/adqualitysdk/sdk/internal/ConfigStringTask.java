/*
 * Task run for an ActivityDestroyCallback's RevenueReporter. When a reflective Boolean read on the
 * reporter is true, it reads the reporter's AdQualityManager, builds a string from a byte array
 * through a 16-char substitution table minus a shift, passes the interned string to dispatchEvent,
 * and then marks the reporter inactive. The table entries, the shift and the loop advance all come
 * from static methods that are resolved reflectively and cached in ClassResolver.methodCache under
 * integer keys. A failure in any of those calls is unwrapped to its cause and rethrown unchecked.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ConfigStringTask extends BaseTask {
    /**
     * Step counters that execute advances modulo 128; within this class their values only feed
     * each other.
     */
    public static int flowCounter;
    public static int flowStep = 1;
    /**
     * execute reads entries 0..15 of this array and maps each one through a reflective method into
     * the substitution table.
     */
    public static final char[] ALPHABET = {};
    /**
     * Callback whose callback field, a RevenueReporter, is read each time execute runs.
     */
    public final ActivityDestroyCallback owner;

    public ConfigStringTask(ActivityDestroyCallback activityDestroyCallback) {
        this.owner = activityDestroyCallback;
    }

    /**
     * If the reporter's flag reads false, execute only advances a counter; otherwise it builds and
     * dispatches the string, and any Throwable leaves through rethrow.
     */
    @Override
    public final void execute() throws Exception {
        try {
            flowCounter = (flowStep + 69) % 128;
            ActivityDestroyCallback activityDestroyCallback = this.owner;
            RevenueReporter callback = activityDestroyCallback.callback;
            int state = RevenueReporter.state;
            // The reflective read must yield a Boolean, and false skips straight to the final
            // counter update.
            if ((Boolean) RevenueReporter.readField(new Object[]{callback}, 1836628166, -1836628166, (int) System.currentTimeMillis())) {
                flowStep = (flowCounter + 17) % 128;
                RevenueReporter callback1 = activityDestroyCallback.callback;
                // The same read helper with other keys yields the reporter's AdQualityManager,
                // which later receives the built string.
                AdQualityManager adQualityManager = (AdQualityManager) RevenueReporter.readField(new Object[]{callback1}, -1163922835, 1163922836, (int) System.currentTimeMillis());
                // resolveSizeAndState(0, 0, 0) returns 0, so offset is 127; a byte b then indexes
                // the table at b + 127, which must lie in 0..15, so b must be in -127..-112.
                int offset = 127 - View.resolveSizeAndState(0, 0, 0);
                // ISO-8859-1 encodes one byte per char, so the byte count equals the source
                // string's char count.
                byte[] bytes = ""
                        .getBytes("ISO-8859-1");
                // closeIndicator holds the output index and length so the reflective advance call
                // below can reach them.
                CloseIndicator closeIndicator = new CloseIndicator();
                char[] alphabet = ConfigStringTask.ALPHABET;
                char[] cArr = new char[16];
                int i = 0;
                // The label done exits after a successful dispatch; any reflective failure breaks
                // out of failed with th set and reaches the rethrow block.
                done: while (true) {
                    Throwable th;
                    failed: {
                        if (i < 16) {
                            char c = alphabet[i];
                            char charValue;
                            try {
                                // Each table char comes from a static int-to-Character method; the
                                // cached Method is reused, so resolve and getMethod run only on a
                                // cache miss.
                                Object[] objArr = {(int) c};
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-233553543);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                            View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 40))
                                            .getMethod("", int.class);
                                    map.put(-233553543, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                th = th2;
                                break failed;
                            }
                            cArr[i] = charValue;
                            i++;
                            continue;
                        }
                        int intValue;
                        try {
                            // A second cached static method turns a fixed int into intValue, which
                            // is subtracted from every output char.
                            Object[] objArr = {-84327368};
                            Map map = ClassResolver.methodCache;
                            Object method = map.get(-233464170);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        Color.green(0), 40 - KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                                map.put(-233464170, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr);
                        } catch (Throwable th2) {
                            th = th2;
                            break failed;
                        }
                        // The output has one char per byte, and the same length is stored on
                        // closeIndicator for the loop test.
                        char[] cArr2 = new char[closeIndicator.length = bytes.length];
                        closeIndicator.index = 0;
                        while (true) {
                            int index = closeIndicator.index;
                            int length = closeIndicator.length;
                            if (index >= length) {
                                // Dispatch comes before active is cleared, so if dispatchEvent
                                // throws, the reporter stays active.
                                adQualityManager.dispatchEvent(((String) (new Object[]{new String(cArr2)})[0]).intern());
                                int step = RevenueReporter.flowStep;
                                RevenueReporter.flowCounter = (step + 53) % 128;
                                callback1.active = false;
                                RevenueReporter.flowCounter = (step + 63) % 128;
                                break done;
                            }
                            // Bytes are read back to front: with length 3, index 0 reads bytes[2],
                            // looks it up at that value plus offset in the table, and subtracts
                            // intValue.
                            cArr2[index] = (char) (cArr[bytes[length - 1 - index] + offset] - intValue);
                            try {
                                // Nothing else in this loop changes closeIndicator.index, so the
                                // loop ends only through this reflective call taking
                                // closeIndicator twice.
                                Object[] objArr = new Object[2];
                                objArr[1] = closeIndicator;
                                objArr[0] = closeIndicator;
                                Map map = ClassResolver.methodCache;
                                Object method = map.get(-1719679730);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ClassResolver.resolve((char) (24707
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0', 0) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1719679730, method);
                                }
                                ((Method) method).invoke(null, objArr);
                            } catch (Throwable th2) {
                                th = th2;
                                break;
                            }
                        }
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // throwing its cause surfaces the original, and otherwise the throwable itself
                    // is thrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            flowCounter = (flowStep + 123) % 128;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
