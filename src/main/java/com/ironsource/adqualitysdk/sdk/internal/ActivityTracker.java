/*
 * Reports an event for the held Activity. trackActivity decodes two short strings from
 * encodedChars with decryptString. It sends the first to the manager's event listener, and the
 * second, with event data built from the activity, to the manager's trackEvent. decryptString
 * makes two passes that share one DecodeState index. The first pass turns each encoded char into a
 * long through helper Methods cached in ReflectionCache.cache under fixed integer keys, and the
 * second narrows each long to a char. The branch and decode counters are static, so every tracker
 * steps the same values.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ActivityTracker extends BaseTask {

    /**
     * Counters kept modulo 128 that trackActivity steps on each call, each one derived from the
     * other plus a constant.
     */
    public static int branchSeed;
    public static int branchState = 1;
    /**
     * Written by decryptString's two loops, each from the other plus a constant modulo 128; for
     * example, decodeState 0 gives decodeSeed (0 + 117) % 128 = 117, and that gives decodeState
     * (117 + 99) % 128 = 88.
     */
    public static int decodeState;
    public static int decodeSeed = 1;
    /**
     * Read by decryptString at offset + index, so offset + length must not exceed its length or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    public static final char[] encodedChars = {};

    /**
     * Source of the event data that trackActivity builds through
     * ActivityLifecycleReporter.buildEventData.
     */
    public final Activity activity;
    /**
     * Holds the EventManager used both for the listener lookup and for trackEvent.
     */
    public final ActivityLifecycleReporter reporter;

    public ActivityTracker(ActivityLifecycleReporter reporter, Activity activity) {
        this.reporter = reporter;
        this.activity = activity;
    }

    // Decodes a run of encodedChars through reflectively resolved helpers; the text goes to result[0].
    public static void decryptString(int length, int offset, char key, Object[] result) {
        // Any failure, including the unwrapped cause of a failed reflective call, leaves through
        // rethrow, so callers get the original exception without a throws clause.
        try {
            DecodeState state = new DecodeState();
            // One long per output char, filled by the first pass and narrowed by the second; a
            // length of 0 skips both loops and yields an empty string.
            long[] decoded = new long[length];
            state.index = 0;
            // The loop body never changes state.index itself; progress depends on the advance
            // helper invoked on state at the end of each round.
            while (state.index < length) {
                int index = state.index;
                decodeSeed = (decodeState + 117) % 128;
                char encoded = encodedChars[offset + index];
                try {
                    Map map = ReflectionCache.cache;
                    // Each helper Method is resolved only when its cache entry is missing, so
                    // later rounds and later calls reuse the stored Method.
                    Object charMethod = map.get(-234030199);
                    if (charMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        charMethod = ((Class) ReflectionCache.resolveClass((char) (24708
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                ViewConfiguration.getScrollBarSize() >> 8, TextUtils.indexOf("", '0', 0, 0) + 41))
                                .getMethod("", int.class);
                        map.put(-234030199, charMethod);
                    }
                    long charCode = (Long) ((Method) charMethod).invoke(null, new Object[]{(int) encoded});
                    long position = state.index;
                    Object mixMethod = map.get(-67278466);
                    if (mixMethod == null) {
                        Class resolved = (Class) ReflectionCache.resolveClass((char) (24707 - KeyEvent.normalizeMetaState(0)),
                                android.os.Process.getThreadPriority(0) + 20 >> 6,
                                ExpandableListView.getPackedPositionGroup(0L) + 40);
                        mixMethod = resolved.getMethod("", long.class, long.class, long.class, int.class);
                        map.put(-67278466, mixMethod);
                    }
                    // The mixing helper takes the char code, the current position, a fixed
                    // constant and key, and its result is stored at the current index.
                    decoded[index] = (Long) ((Method) mixMethod).invoke(null,
                            new Object[]{charCode, position, 7907124246004466354L, (int) key});
                    // The second loop looks up this same cache key, so whichever loop runs first
                    // stores the Method for both.
                    Object advanceMethod = map.get(1545420799);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.resolveClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                ExpandableListView.getPackedPositionChild(0L) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is thrown in its place and the original error surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                decodeState = (decodeSeed + 99) % 128;
                // The narrowing cast keeps only the low 16 bits of each decoded long.
                chars[index] = (char) decoded[index];
                try {
                    Map map = ReflectionCache.cache;
                    Object advanceMethod = map.get(1545420799);
                    if (advanceMethod == null) {
                        char resolveKey = (char) (24706 - MotionEvent.axisFromString(""));
                        int jumpTapShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        advanceMethod = ((Class) ReflectionCache.resolveClass(resolveKey, jumpTapShift,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                .getMethod("", Object.class, Object.class);
                        map.put(1545420799, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The text is handed back through the caller's one-element array, not returned.
            result[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void trackActivity() {
        branchState = (branchSeed + 3) % 128;
        ActivityLifecycleReporter reporter = this.reporter;
        EventListener listener = EventManager.getEventListener(reporter.manager);
        int eventLength = Color.green(0) + 10;
        int eventOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        char eventKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 62090);
        Object[] eventName = new Object[1];
        // Argument values: Color.green(0) is 0, so the length is 10; lastIndexOf on an empty
        // string gives -1, so the offset is 0; getPackedPositionChild(0L) is -1, so the key is
        // 62089.
        decryptString(eventLength, eventOffset, eventKey, eventName);
        // intern() hands the listener the canonical String instance for the decoded name.
        listener.onEvent(((String) eventName[0]).intern());
        EventManager manager = reporter.manager;
        // For the small values these calls return, the shifts by 16 give 0, so the length, offset
        // and key are 10, 0 and 62089, the same arguments as the first decode.
        int keyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
        int keyOffset = KeyEvent.getMaxKeyCode() >> 16;
        char keyKey = (char) (62089 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] keyName = new Object[1];
        decryptString(keyLength, keyOffset, keyKey, keyName);
        // trackEvent gets the second decoded string together with the data derived from the held
        // activity.
        manager.trackEvent(((String) keyName[0]).intern(), ActivityLifecycleReporter.buildEventData(this.activity));
        int step = branchState + 37;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Casting to a generic throwable type lets a checked Throwable be thrown undeclared; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
